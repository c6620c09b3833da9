/*
 * Opens the message that a location message replies to: a tap on the reply preview passes the
 * bound message's replyMessageId to the holder's onReplyClick callback.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendLocationMessageUiEntity;

final class LocationReplyClickListener implements View.OnClickListener {

    final SendLocationMessageUiEntity message;
    final LocationMessageViewHolder holder;

    LocationReplyClickListener(final SendLocationMessageUiEntity message, final LocationMessageViewHolder holder) {
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onReplyClick.invoke(this.message.replyMessageId);
    }
}
