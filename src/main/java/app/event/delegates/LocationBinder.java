/*
 * Binds a named location row. On each bind it fills the name and address text views from the bound
 * LocationEventUiEntity. It also makes a tap on the whole row pass the item's latitude and
 * longitude to the supplied callback.
 */
package app.event.delegates;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.ListItemLocationEventBinding;
import ui.entity.LocationEventUiEntity;

public final class LocationBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<LocationEventUiEntity, ListItemLocationEventBinding> holder;
    public final Function2<Double, Double, Unit> onItemClick;

    public LocationBinder(AdapterDelegateViewBindingViewHolder<LocationEventUiEntity, ListItemLocationEventBinding> holder,
            Function2<? super Double, ? super Double, Unit> onItemClick) {
        super(1);
        this.holder = holder;
        // The unchecked cast narrows the wildcard type so the callback can be stored and passed on
        // to the click listener.
        this.onItemClick = (Function2<Double, Double, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object payloads) {
        View root = holder.getBinding().getRoot();
        // A new listener is set on each bind. It looks up the holder's item only when tapped, so
        // taps on a recycled row use the coordinates of the current item.
        root.setOnClickListener(new LocationClickListener(holder, onItemClick));
        ListItemLocationEventBinding binding = holder.getBinding();
        binding.nameText.setText(holder.getItem().name);
        // Both texts are rewritten on every bind so nothing from a previously bound item remains
        // in the recycled row.
        binding.addressText.setText(holder.getItem().address);
        return Unit.INSTANCE;
    }
}
