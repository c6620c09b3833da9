/*
 * Click handler for the reply preview of an audio message; it hands the quoted message's
 * replyMessageId to the holder's onReplyClick callback.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendAudioRecorderMessageUiEntity;

public final class AudioReplyClickListener implements View.OnClickListener {

    public final AudioMessageViewHolder holder;
    public final SendAudioRecorderMessageUiEntity message;

    public AudioReplyClickListener(SendAudioRecorderMessageUiEntity message, AudioMessageViewHolder holder) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        holder.onReplyClick.invoke(message.replyMessageId);
    }
}
