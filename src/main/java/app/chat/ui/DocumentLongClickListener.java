/*
 * Long-press handler for a document message that reports a message action only when the holder's
 * touch point lies on the card side of the row. Layout direction picks which card edge to compare
 * against.
 */
package app.chat.ui;

import android.graphics.PointF;
import android.view.View;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendDocumentMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import o.chappme.chapp.android.databinding.ItemMyDocumentMessageBinding;

public final class DocumentLongClickListener implements View.OnLongClickListener {

    public final DocumentMessageViewHolder holder;
    public final ItemMyDocumentMessageBinding binding;
    public final SendDocumentMessageUiEntity message;

    public DocumentLongClickListener(DocumentMessageViewHolder holder, ItemMyDocumentMessageBinding binding, SendDocumentMessageUiEntity message) {
        this.holder = holder;
        this.binding = binding;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        // RTL requires touch x at or left of the card's right edge, and LTR requires it at or
        // right of the left edge. Example: RTL, card right 400, touch x 420 gives false, so no
        // action fires.
        boolean rightPoint = holder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? holder.touchPoint.x <= binding.myDocCellCv.getRight() : holder.touchPoint.x >= binding.myDocCellCv.getLeft();
        if (rightPoint) {
            Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction = holder.onMessageAction;
            View itemView = holder.itemView;
            onMessageAction.invoke(message, itemView, holder.touchPoint);
        }
        // Always true, so the press is consumed even when the touch missed the card and no click
        // is delivered after it.
        return true;
    }
}
