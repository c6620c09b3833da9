/*
 * Long-press handler for a received document card: when the press landed on the card, it passes
 * the message, row view and touch point to onMessageAction. TouchPointListener records that point
 * on ACTION_DOWN.
 */
package app.chat.interlocutor;

import android.view.View;

import o.chappme.chapp.android.databinding.ItemInterlocutorDocumentMessageBinding;

import chat.message.ui.ReceivedDocumentMessageUiEntity;

public final class DocumentLongClickListener implements View.OnLongClickListener {
    public final InterlocutorDocumentViewHolder holder;
    public final ItemInterlocutorDocumentMessageBinding binding;
    public final ReceivedDocumentMessageUiEntity item;

    public DocumentLongClickListener(InterlocutorDocumentViewHolder holder, ItemInterlocutorDocumentMessageBinding binding, ReceivedDocumentMessageUiEntity item) {
        this.holder = holder;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only react when the touch point lies on the card's side of the row
        boolean onCard = holder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? holder.touchPoint.x >= binding.interlocutorDocCellCv.getLeft()
                : holder.touchPoint.x <= binding.interlocutorDocCellCv.getRight();
        // In a left-to-right row whose card ends at x 600, a press at 450 passes and one at 650
        // does not.
        if (onCard) {
            View itemView = holder.itemView;
            holder.onMessageAction.invoke(item, itemView, holder.touchPoint);
        }
        // Returning true consumes the long press even off the card, so no click follows the
        // release.
        return true;
    }
}
