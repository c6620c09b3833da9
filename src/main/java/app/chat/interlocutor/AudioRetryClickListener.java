package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedQuoteFileMessageUiEntity;

/**
 * A tap on a received audio message's card plays (or pauses) its file in the shared player.
 */
public final class AudioRetryClickListener implements View.OnClickListener {
    public final ReceivedQuoteFileMessageUiEntity message;
    public final InterlocutorAudioViewHolder holder;

    public AudioRetryClickListener(ReceivedQuoteFileMessageUiEntity message, InterlocutorAudioViewHolder holder) {
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.messagePlayback.play(message.filePath);
    }
}
