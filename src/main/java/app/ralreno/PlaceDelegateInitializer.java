/*
 * Setup block run on a place view holder. It registers a PlaceItemDelegate as the holder's bind
 * action and passes along the click callback given at construction.
 */
package app.ralreno;

import kotlin.Unit;

import app.location.search.PlaceItemSelectHandler;

import kotlin.jvm.functions.Function1;

import util.j_2;

import kotlin.jvm.internal.Lambda;

import app.place.PlaceItem;

import o.chappme.chapp.android.databinding.ListItemSearchPlaceBinding;

public final class PlaceDelegateInitializer extends Lambda implements Function1 {
    public final Function1 onItemClick;

    /**
     * The handler is kept as a plain Function1, which this assignment requires.
     */
    public PlaceDelegateInitializer(PlaceItemSelectHandler onItemClick) {
        super(1);
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object p1) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PlaceItem, ListItemSearchPlaceBinding> holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PlaceItem, ListItemSearchPlaceBinding>) p1;
        j_2.f(holder, "$this$adapterDelegateViewBinding");
        // bind only stores the block. It runs each time the holder is bound, not now.
        holder.bind(new PlaceItemDelegate(holder, onItemClick));
        return Unit.INSTANCE;
    }
}
