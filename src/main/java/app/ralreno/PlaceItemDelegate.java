/*
 * Bind block for a place row. On each bind it shows the holder's current PlaceItem, primaryName as
 * title and fullName as subtitle, and sets a click listener that passes that item to onItemClick.
 */
package app.ralreno;

import java.util.List;

import kotlin.Unit;

import o.chappme.chapp.android.databinding.ListItemSearchPlaceBinding;

import kotlin.jvm.functions.Function1;

import util.j_2;

import kotlin.jvm.internal.Lambda;

import app.place.PlaceItem;

public final class PlaceItemDelegate extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PlaceItem, ListItemSearchPlaceBinding> holder;
    public final Function1 onItemClick;

    public PlaceItemDelegate(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PlaceItem, ListItemSearchPlaceBinding> holder, Function1 onItemClick) {
        super(1);
        this.holder = holder;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object p1) {
        // The payload list is checked but not used, so the row is fully rebound whatever the
        // payloads.
        j_2.f((List<Object>) p1, "it");
        holder.getBinding().titleText.setText(holder.getItem().primaryName);
        holder.getBinding().subtitleText.setText(holder.getItem().fullName);
        // A new listener replaces the previous one on every bind.
        holder.itemView.setOnClickListener(new PlaceClickListener(holder, onItemClick));
        return Unit.INSTANCE;
    }
}
