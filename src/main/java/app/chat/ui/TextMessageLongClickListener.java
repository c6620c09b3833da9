/*
 * Long-press handler for a sent text message. It passes the item, the row and the holder's shared
 * touch point to the holder's message-action callback when the touch's x lies on the message
 * cell's side.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendTextMessageUiEntity;
import o.chappme.chapp.android.databinding.ItemMyTextMessageBinding;

public final class TextMessageLongClickListener implements View.OnLongClickListener {

    public final TextMessageViewHolder holder;

    public final ItemMyTextMessageBinding binding;

    public final SendTextMessageUiEntity item;

    public TextMessageLongClickListener(TextMessageViewHolder holder, ItemMyTextMessageBinding binding, SendTextMessageUiEntity item) {
        this.holder = holder;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only react when the touch landed on the message cell side of the row
        if(holder.itemView.getLayoutDirection() == 1 ?
            holder.tmpPoint.x <= binding.messageCell.getRight()
            : holder.tmpPoint.x >= binding.messageCell.getLeft()) {
            holder.onMessageAction.invoke(item, holder.itemView, holder.tmpPoint);
        }

        // Returning true consumes every long press, even one outside the cell, so no click follows
        // it. In a right-to-left layout (direction 1), the cell side is at or before the cell's
        // right edge.
        return true;
    }
}
