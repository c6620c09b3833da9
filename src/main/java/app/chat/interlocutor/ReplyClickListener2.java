/*
 * Sends the quoted message id to the holder when an image message's reply preview is clicked.
 */
package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedImageMessageUiEntity;

public final class ReplyClickListener2 implements View.OnClickListener {
    public ReplyClickListener2(ImageMessageViewHolder holder, ReceivedImageMessageUiEntity item) {
        this.holder = holder;
        this.item = item;
    }

    public final ImageMessageViewHolder holder;
    public final ReceivedImageMessageUiEntity item;

    @Override
    public final void onClick(View view) {
        // Uses the message captured when bind built this listener, not the clicked view.
        holder.replyClick.invoke(item.replyMessageId);
    }
}
