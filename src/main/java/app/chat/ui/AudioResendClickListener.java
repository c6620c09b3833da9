/*
 * Click handler that asks the audio holder to resend the message by its id, and ignores the click
 * when the message has any other send status.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendAudioRecorderMessageUiEntity;

public final class AudioResendClickListener implements View.OnClickListener {

    public final SendAudioRecorderMessageUiEntity message;

    public final AudioMessageViewHolder holder;

    public AudioResendClickListener(SendAudioRecorderMessageUiEntity message, AudioMessageViewHolder holder) {
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // 4 is the send state that offers a resend
        if (message.sendStatus == 4) {
            holder.onResend.invoke(message.id);
        }
    }
}
