/*
 * Click handler for the reply block of a sent text message; it passes the id of the message being
 * replied to to the holder's reply callback.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendTextMessageUiEntity;

public final class ReplyClickListener implements View.OnClickListener {
    public final SendTextMessageUiEntity item;

    public final TextMessageViewHolder holder;

    public ReplyClickListener(SendTextMessageUiEntity item, TextMessageViewHolder holder) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        holder.onReplyClick.invoke(item.replyMessageId);
    }
}
