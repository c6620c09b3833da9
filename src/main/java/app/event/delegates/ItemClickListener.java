/*
 * Forwards a click to a one-argument callback with the holder's current item, looked up at click
 * time, so a recycled holder reports the item it shows when tapped.
 */
package app.event.delegates;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;

    public ItemClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateBuilder, Function1 unaryFunction) {
        this.callback = unaryFunction;
        this.holder = adapterDelegateBuilder;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(this.holder.getItem());
    }
}
