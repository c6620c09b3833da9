/*
 * Click handler for the reply preview of a video message; it passes replyMessageId to the holder's
 * onReplyClick callback.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendVideoMessageUiEntity;

public final class VideoReplyClickListener implements View.OnClickListener {

    public final VideoMessageViewHolder holder;
    public final SendVideoMessageUiEntity message;

    public VideoReplyClickListener(SendVideoMessageUiEntity message, VideoMessageViewHolder holder) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        holder.onReplyClick.invoke(message.replyMessageId);
    }
}
