package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedVideoMessageUiEntity;

/**
 * A tap on a received video's quote jumps to the quoted message.
 */
public final class VideoForwardClickListener implements View.OnClickListener {
    public final InterlocutorVideoViewHolder holder;
    public final ReceivedVideoMessageUiEntity message;

    public VideoForwardClickListener(InterlocutorVideoViewHolder holder, ReceivedVideoMessageUiEntity message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        holder.onReplyClick.invoke(message.replyMessageId);
    }
}
