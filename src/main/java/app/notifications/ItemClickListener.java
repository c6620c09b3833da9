/*
 * Forwards a click to a callback, passing the holder's item as looked up at click time.
 * InviteGroupDelegate creates one on every bind for the details view, so a recycled row reports
 * the item it currently shows rather than an earlier one.
 */
package app.notifications;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final AdapterDelegateViewBindingViewHolder holder;

    public ItemClickListener(AdapterDelegateViewBindingViewHolder adapterDelegateBuilder, Function1 unaryFunction) {
        this.callback = unaryFunction;
        this.holder = adapterDelegateBuilder;
    }

    @Override
    public final void onClick(View view) {
        Function1 unaryFunction = callback;
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = holder;
        Object obj = adapterDelegateBuilder.getItem();
        unaryFunction.invoke(obj);
    }
}
