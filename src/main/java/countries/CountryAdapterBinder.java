/*
 * Binds one country row: each time the holder is bound, it writes the country's name with its
 * emoji into the name text and its dialing code with a plus sign into the code text, and hooks the
 * row's click to the onClick callback. One binder belongs to one view holder, is created by
 * CountryDelegateBuilder, and reads that holder's current item on each call.
 */
package countries;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.chat.group2.ActionClickListener;

import app.contact.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ListItemCountryBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CountryAdapterBinder extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<Country, ListItemCountryBinding> adapter;

    public final Function1<Country, Unit> onClick;

    public CountryAdapterBinder(AdapterDelegateViewBindingViewHolder<Country, ListItemCountryBinding> adapter,
            Function1<? super Country, Unit> onClick) {
        super(1);
        this.adapter = adapter;
        this.onClick = (Function1<Country, Unit>) onClick;
    }

    @Override
    public final Object invoke(Object it) {
        // The payload list must be non-null but is not otherwise read; every bind rewrites all
        // views in full.
        Intrinsics.checkNotNullParameter((List) it, "it");
        AdapterDelegateViewBindingViewHolder<Country, ListItemCountryBinding> adapter = this.adapter;
        ViewBinding binding = adapter.getBinding();
        Function1<Country, Unit> onClick = this.onClick;
        ListItemCountryBinding countryBinding = (ListItemCountryBinding) binding;
        countryBinding.nameText.setText(adapter.itemView.getContext()
                .getString(R.string.space_delimiter, adapter.getItem().name, adapter.getItem().emoji));
        countryBinding.codeText.setText(
                adapter.itemView.getContext().getString(R.string.plus_sign, adapter.getItem().countryCode));
        // The listener is set again on every bind, handing over onClick and this holder.
        adapter.itemView.setOnClickListener(new ActionClickListener(2, onClick, adapter));
        return Unit.INSTANCE;
    }
}
