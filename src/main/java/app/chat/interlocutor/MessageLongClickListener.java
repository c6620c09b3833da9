/*
 * Raises the holder's message action on a long press of a received image, provided the press fell
 * on the image's near side.
 */
package app.chat.interlocutor;

import android.graphics.PointF;
import android.view.View;

import chat.message.ui.ReceivedImageMessageUiEntity;
import o.chappme.chapp.android.databinding.ItemInterlocutorImageMessageBinding;
import app.chat.mapping.BaseMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public MessageLongClickListener(ImageMessageViewHolder holder, ItemInterlocutorImageMessageBinding binding, ReceivedImageMessageUiEntity item) {
        this.holder = holder;
        this.binding = binding;
        this.item = item;
    }

    public final ImageMessageViewHolder holder;
    public final ItemInterlocutorImageMessageBinding binding;
    public final ReceivedImageMessageUiEntity item;

    @Override
    public final boolean onLongClick(View it) {
        // Ignore presses beyond the image's far edge for the current layout direction
        boolean z = holder.itemView.getLayoutDirection() == 1
                ? holder.touchPoint.x >= binding.imageAttachment.getLeft()
                : holder.touchPoint.x <= binding.imageAttachment.getRight();
        // Example in left-to-right layout: with the imageAttachment right edge at 400,
        // touchPoint.x 380 passes and 420 does not; in right-to-left layout (direction 1), x must
        // be at or past the left edge.
        if (z) {
            uf.q<BaseMessageUiEntity, View, PointF, Unit> ternaryFunction = holder.messageAction;
            BaseMessageUiEntity baseMessageUiEntity = item;
            View itemView = holder.itemView;
            vf.j_2.e(itemView, "itemView");
            // touchPoint holds the point that MessageTouchListener2 stored on ACTION_DOWN of this
            // same press.
            ternaryFunction.k(baseMessageUiEntity, itemView, holder.touchPoint);
        }
        // Always consumes the long press, so the card's click listener does not fire after it.
        return true;
    }
}
