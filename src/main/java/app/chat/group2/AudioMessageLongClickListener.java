/*
 * Reacts to a long press on a group audio message by passing the message, its row and the holder's
 * stored touch point to the holder's onMessageAction, but only when that point lies on the card's
 * side of the row. It returns true either way, so the press is always consumed.
 */
package app.chat.group2;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat.model2.GroupAudioRecordMessageUiEntity;
import o.chappme.chapp.android.databinding.GroupAudioMessageBinding;

public final class AudioMessageLongClickListener implements View.OnLongClickListener {

  public final GroupAudioMessageViewHolder holder;
  public final GroupAudioMessageBinding binding;
  public final GroupAudioRecordMessageUiEntity message;

  public AudioMessageLongClickListener(@NonNull GroupAudioMessageViewHolder holder,
                                       @NonNull GroupAudioMessageBinding binding,
                                       @NonNull GroupAudioRecordMessageUiEntity message) {
    this.holder = holder;
    this.binding = binding;
    this.message = message;
  }

  @Override
  public final boolean onLongClick(View v) {
    boolean isRtl = (holder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);

    // In LTR the x must be at or past the card's left edge (left 40, x 25: skipped); in RTL it
    // must be at or before the card's right edge.
    boolean shouldCallback =
        isRtl ? holder.touchPoint.x <= binding.messageCellCv.getRight() :
            holder.touchPoint.x >= binding.messageCellCv.getLeft();

    if (shouldCallback) {
      holder.onMessageAction.invoke(message, holder.itemView, holder.touchPoint);
    }

    return true;
  }
}
