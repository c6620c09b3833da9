/*
 * Long-press handler for a sent location message. It passes the item, the row and the holder's
 * last touch point to the holder's message-action callback when the touch lies on the message side
 * of the location icon.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendLocationMessageUiEntity;
import o.chappme.chapp.android.databinding.ItemMyLocationMessageBinding;

public final class LocationLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        // Only react when the touch landed on the message side of the row
        if(adapter.itemView.getLayoutDirection() == 1 ?
            adapter.lastTouchPoint.x <= binding.locationIcon.getRight()
            : adapter.lastTouchPoint.x >= binding.locationIcon.getLeft()) {
            // In a right-to-left row (direction 1), the test requires x at or before the icon's
            // right edge; otherwise it requires x at or after the icon's left edge.
            adapter.onMessageAction.invoke(item, adapter.itemView, adapter.lastTouchPoint);
        }

        // Returning true consumes the long press even when the touch missed, so no click follows
        // it.
        return true;
    }

    public final LocationMessageViewHolder adapter;

    public final ItemMyLocationMessageBinding binding;

    public final SendLocationMessageUiEntity item;

    public LocationLongClickListener(LocationMessageViewHolder adapter, ItemMyLocationMessageBinding binding, SendLocationMessageUiEntity item) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
    }
}
