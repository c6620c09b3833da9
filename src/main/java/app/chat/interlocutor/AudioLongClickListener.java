package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedQuoteFileMessageUiEntity;
import o.chappme.chapp.android.databinding.IntercolutorAudioMessageBinding;

/**
 * A long press on a received audio message opens the message actions at the touch point, when
 * the press lies on the card's side of the row.
 */
public final class AudioLongClickListener implements View.OnLongClickListener {
    public final InterlocutorAudioViewHolder holder;
    public final IntercolutorAudioMessageBinding binding;
    public final ReceivedQuoteFileMessageUiEntity message;

    public AudioLongClickListener(InterlocutorAudioViewHolder holder, IntercolutorAudioMessageBinding binding, ReceivedQuoteFileMessageUiEntity message) {
        this.holder = holder;
        this.binding = binding;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Received cards sit on the start side: the right edge bounds them in LTR, the left in RTL.
        boolean onCard = holder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? holder.touchPoint.x >= binding.messageCard.getLeft()
                : holder.touchPoint.x <= binding.messageCard.getRight();
        if (onCard) {
            holder.onMessageAction.invoke(message, holder.itemView, holder.touchPoint);
        }
        // Always consumed, so no click follows the long press.
        return true;
    }
}
