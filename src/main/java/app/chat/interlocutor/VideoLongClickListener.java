package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedVideoMessageUiEntity;
import o.chappme.chapp.android.databinding.ItemInterlocutorVideoAttachmentBinding;

/**
 * A long press on a received video opens the message actions at the touch point, when the press
 * lies on the card's side of the row.
 */
public final class VideoLongClickListener implements View.OnLongClickListener {
    public final InterlocutorVideoViewHolder holder;
    public final ItemInterlocutorVideoAttachmentBinding binding;
    public final ReceivedVideoMessageUiEntity message;

    public VideoLongClickListener(InterlocutorVideoViewHolder holder, ItemInterlocutorVideoAttachmentBinding binding, ReceivedVideoMessageUiEntity message) {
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
