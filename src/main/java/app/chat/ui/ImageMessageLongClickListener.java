/*
 * Decides whether a long press on an image message cell opens the message actions. It compares the
 * x of the touch point stored in the holder with an edge of the attachment view. When the press
 * falls on the attachment side, it passes the message, the item view and that point to the
 * holder's onMessageAction callback.
 */
package app.chat.ui;

import android.graphics.PointF;
import android.view.View;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendImageMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
final class ImageMessageLongClickListener implements View.OnLongClickListener {

    final ImageMessageViewHolder holder;
    final SendImageMessageUiEntity message;

    ImageMessageLongClickListener(final ImageMessageViewHolder holder, final SendImageMessageUiEntity message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only the side of the cell that holds the attachment opens the message actions.
        boolean isAttachmentTapped;
        // Layout direction 1 is right-to-left, so the attachment side is at or left of the image's
        // right edge; otherwise it is at or right of its left edge. For example, with a left edge
        // at 120 px, a touch at x 80 does nothing and one at x 200 opens the actions.
        if (this.holder.itemView.getLayoutDirection() == 1) {
            isAttachmentTapped = this.holder.lastTouchPoint.x <= this.holder.binding.myImageAttachmentIv.getRight();
        } else {
            isAttachmentTapped = this.holder.lastTouchPoint.x >= this.holder.binding.myImageAttachmentIv.getLeft();
        }
        if (isAttachmentTapped) {
            ImageMessageViewHolder holder = this.holder;
            uf.q<BaseMessageUiEntity, View, PointF, Unit> onMessageAction = holder.onMessageAction;
            SendImageMessageUiEntity messageUi = this.message;
            View itemView = holder.itemView;
            vf.j_2.e(itemView, "itemView");
            onMessageAction.k(messageUi, itemView, this.holder.lastTouchPoint);
        }
        // Returning true consumes the long press whether or not the actions opened, so the cell's
        // click listener does not also fire.
        return true;
    }
}
