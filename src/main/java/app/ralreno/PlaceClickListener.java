/*
 * Click listener that hands the item bound to a view holder to a callback.
 */
package app.ralreno;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PlaceClickListener implements View.OnClickListener {
    public final Function1 onClick;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;

    public PlaceClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, Function1 onClick) {
        this.onClick = onClick;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The item is read at click time, not at construction, so a recycled holder reports the
        // item it holds now.
        onClick.invoke(holder.getItem());
    }
}
