/*
 * Handles a long press on a group video attachment. It passes the message, the row and the
 * holder's stored touch point to onMessageAction only when that point lies on the image's side of
 * the row. It always returns true, so the press is consumed.
 */
package app.chat.group2;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat.model2.GroupVideoMessageUiEntity;
import o.chappme.chapp.android.databinding.ItemGroupVideoAttachmentBinding;

public final class VideoAttachmentLongClickListener implements View.OnLongClickListener {

  public final GroupVideoAttachmentViewHolder holder;
  public final ItemGroupVideoAttachmentBinding binding;
  public final GroupVideoMessageUiEntity message;

  public VideoAttachmentLongClickListener(@NonNull GroupVideoAttachmentViewHolder holder,
                                          @NonNull ItemGroupVideoAttachmentBinding binding,
                                          @NonNull GroupVideoMessageUiEntity message) {
    this.holder = holder;
    this.binding = binding;
    this.message = message;
  }

  @Override
  public final boolean onLongClick(View v) {
    boolean isRtl = (holder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);

    // In LTR the x must be at or before the image's right edge (right 300, x 320: skipped); in RTL
    // it must be at or past the image's left edge.
    boolean shouldCallback =
        isRtl ? holder.touchPoint.x >= binding.groupVideoAttachmentIv.getLeft() :
            holder.touchPoint.x <= binding.groupVideoAttachmentIv.getRight();

    if (shouldCallback) {
      holder.onMessageAction.invoke(message, holder.itemView, holder.touchPoint);
    }

    return true;
  }
}
