/*
 * Binds a location row whose name is not usable. On each bind it puts the item's address into the
 * row's nameText view. It also makes a tap anywhere on the row pass the item's latitude and
 * longitude to the supplied two-argument callback.
 */
package app.event.delegates;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.ListItemLocationAddressEventBinding;
import ui.entity.LocationEventUiEntity;

public final class AddressBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<LocationEventUiEntity, ListItemLocationAddressEventBinding> holder;
    public final Function2<Double, Double, Unit> onItemClick;

    public AddressBinder(AdapterDelegateViewBindingViewHolder<LocationEventUiEntity, ListItemLocationAddressEventBinding> holder,
            Function2<? super Double, ? super Double, Unit> onItemClick) {
        super(1);
        this.holder = holder;
        // The unchecked cast narrows the wildcard type so the same callback can be stored and
        // handed to the click listener unchanged.
        this.onItemClick = (Function2<Double, Double, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object payloads) {
        View root = holder.getBinding().getRoot();
        // A new listener is attached on every bind. It reads the holder's item only when tapped,
        // so a recycled row reports the coordinates of whatever item is bound at that moment.
        root.setOnClickListener(new AddressClickListener(holder, onItemClick));
        holder.getBinding().nameText.setText(holder.getItem().address);
        return Unit.INSTANCE;
    }
}
