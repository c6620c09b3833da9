/*
 * Binds a header row by copying the SharingTitleEntity text into headerSubText.
 * SharingHeaderDelegate creates one instance per view holder and registers it as the bind step, so
 * invoke runs on every bind and reads the item from the holder each time.
 */
package lists;

import java.util.List;

import kotlin.Unit;

import o.chappme.chapp.android.databinding.ListItemSharingHeaderBinding;

import app.sharing.SharingTitleEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SharingHeaderBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SharingTitleEntity, ListItemSharingHeaderBinding> delegate;

    @Override
    public final Object invoke(Object it) {
        // The payload list is ignored; every bind sets the text in full.
        vf.j_2.f((List) it, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SharingTitleEntity, ListItemSharingHeaderBinding> delegate = this.delegate;
        // The item is read when the bind runs, not when the binder is built, so a reused holder
        // shows its current header.
        delegate.getBinding().headerSubText.setText(delegate.getItem().text);
        return Unit.INSTANCE;
    }

    public SharingHeaderBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SharingTitleEntity, ListItemSharingHeaderBinding> delegate) {
        super(1);
        this.delegate = delegate;
    }
}
