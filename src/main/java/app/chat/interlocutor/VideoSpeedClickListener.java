package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedVideoMessageUiEntity;

/**
 * A tap on a received video's card opens it full screen: its file path, TRUE for a video (the
 * image row passes FALSE), then the message time.
 */
public final class VideoSpeedClickListener implements View.OnClickListener {
    public final InterlocutorVideoViewHolder holder;
    public final ReceivedVideoMessageUiEntity message;

    public VideoSpeedClickListener(InterlocutorVideoViewHolder holder, ReceivedVideoMessageUiEntity message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        holder.onMediaAttachmentClick.invoke(message.imagePath, Boolean.TRUE, message.timestamp);
    }
}
