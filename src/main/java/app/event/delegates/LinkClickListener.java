/*
 * Click handler that passes the url of the link item held by the view holder to a one-argument
 * callback.
 */
package app.event.delegates;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import ui.entity.LinkUiEntity;

public final class LinkClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final AdapterDelegateViewBindingViewHolder holder;

    public LinkClickListener(AdapterDelegateViewBindingViewHolder holder, Function1 callback) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The item is read at click time, so a recycled row reports the url of the item it is
        // bound to now. The cast assumes a LinkUiEntity.
        callback.invoke(((LinkUiEntity) holder.getItem()).url);
    }
}
