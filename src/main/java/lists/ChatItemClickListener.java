/*
 * Forwards a tap on a sharing-chat row to the onItemClick callback, passing the id and chat type
 * of the item bound to the view holder at the moment of the click.
 */
package lists;

import android.view.View;

import app.sharing.SharingChatEntity;

import kotlin.jvm.functions.Function2;

public final class ChatItemClickListener implements View.OnClickListener {
    public final Function2 onItemClick;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate;

    @Override
    public final void onClick(View it) {
        // The cast assumes the holder only ever holds a SharingChatEntity; the item is fetched on
        // each click rather than stored.
        this.onItemClick.invoke(((SharingChatEntity) this.delegate.getItem()).id, ((SharingChatEntity) this.delegate.getItem()).chatType);
    }

    public ChatItemClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate, Function2 onItemClick) {
        super();
        this.onItemClick = onItemClick;
        this.delegate = delegate;
    }
}
