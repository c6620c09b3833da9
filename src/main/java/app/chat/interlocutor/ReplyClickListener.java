/*
 * Tap handler for a received document's quoted-reply block: it sends the quoted message's
 * replyMessageId to the holder's onReplyClick callback, using the item captured when the row was
 * bound.
 */
package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedDocumentMessageUiEntity;

public final class ReplyClickListener implements View.OnClickListener {
    public final InterlocutorDocumentViewHolder holder;
    public final ReceivedDocumentMessageUiEntity item;

    public ReplyClickListener(ReceivedDocumentMessageUiEntity item, InterlocutorDocumentViewHolder holder) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        holder.onReplyClick.invoke(item.replyMessageId);
    }
}
