/*
 * Opens the message that an image message replies to: a tap on the reply preview passes the bound
 * message's replyMessageId to the holder's onReplyClick callback.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendImageMessageUiEntity;

final class ImageReplyClickListener implements View.OnClickListener {

    final ImageMessageViewHolder holder;
    final SendImageMessageUiEntity message;

    ImageReplyClickListener(final SendImageMessageUiEntity imageMessage, final ImageMessageViewHolder holder) {
        this.holder = holder;
        this.message = imageMessage;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onReplyClick.invoke(this.message.replyMessageId);
    }
}
