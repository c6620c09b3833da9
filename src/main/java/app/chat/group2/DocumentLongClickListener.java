/*
 * Handles a long press on a group document message. It reports a message action only when the
 * holder's last pointer x lies on the card's side: at or right of the card's left edge in
 * right-to-left layouts, and at or left of its right edge otherwise.
 */
package app.chat.group2;

import android.view.View;

import app.chat.model2.GroupDocumentMessageUiEntity;
import o.chappme.chapp.android.databinding.ItemGroupDocumentMessageBinding;

public final class DocumentLongClickListener implements View.OnLongClickListener {

  public final DocumentMessageViewHolder holder;
  public final ItemGroupDocumentMessageBinding binding;
  public final GroupDocumentMessageUiEntity message;

  public DocumentLongClickListener(DocumentMessageViewHolder holder, ItemGroupDocumentMessageBinding binding, GroupDocumentMessageUiEntity message) {
    this.holder = holder;
    this.binding = binding;
    this.message = message;
  }

  @Override public final boolean onLongClick(View v) {
    boolean isTouchedCard = false;
    if (holder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
      isTouchedCard = holder.pointerPosition.x >= binding.cellCard.getLeft();
    } else {
      isTouchedCard = holder.pointerPosition.x <= binding.cellCard.getRight();
    }
    if (isTouchedCard) {
      holder.onMessageAction.invoke(message, holder.itemView, holder.pointerPosition);
    }
    // Returns true even when no action is reported, so the long press is always consumed. Example:
    // in a left-to-right row with card right 600 and pointer x 650, nothing is reported.
    return true;
  }
}
