/*
 * Handles a long press on a group image message. It reports a message action only when the
 * holder's last pointer x falls on the attachment image's side: at or right of its left edge in
 * right-to-left layouts, and at or left of its right edge otherwise.
 */
package app.chat.group2;

import android.view.View;

import app.chat.model2.GroupImageMessageUiEntity;
import o.chappme.chapp.android.databinding.ItemGroupImageMessageBinding;

public final class ImageLongClickListener implements View.OnLongClickListener {

  public final ImageMessageViewHolder holder;
  public final ItemGroupImageMessageBinding binding;
  public final GroupImageMessageUiEntity message;

  public ImageLongClickListener(ImageMessageViewHolder holder, ItemGroupImageMessageBinding binding, GroupImageMessageUiEntity message) {
    this.holder = holder;
    this.binding = binding;
    this.message = message;
  }

  @Override public final boolean onLongClick(View v) {
    boolean isTouchedCard = false;
    if (holder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
      isTouchedCard = holder.pointerPosition.x >= binding.attachmentImage.getLeft();
    } else {
      isTouchedCard = holder.pointerPosition.x <= binding.attachmentImage.getRight();
    }
    if (isTouchedCard) {
      holder.onMessageAction.invoke(message, holder.itemView, holder.pointerPosition);
    }
    // Always returns true, so the long press is consumed even when nothing is reported.
    return true;
  }
}
