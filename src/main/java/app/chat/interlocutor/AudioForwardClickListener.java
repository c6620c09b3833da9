package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedQuoteFileMessageUiEntity;

/**
 * A tap on a received audio message's quote jumps to the quoted message.
 */
public final class AudioForwardClickListener implements View.OnClickListener {
    public final ReceivedQuoteFileMessageUiEntity message;
    public final InterlocutorAudioViewHolder holder;

    public AudioForwardClickListener(ReceivedQuoteFileMessageUiEntity message, InterlocutorAudioViewHolder holder) {
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.onReplyClick.invoke(message.replyMessageId);
    }
}
