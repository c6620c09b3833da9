/*
 * Long-press handler for a group text message. It calls onMessageAction only when the holder's
 * last touch x lies on the card's side of its outer edge. It returns true in every case, so the
 * long press is always consumed.
 */
package app.chat.group2;

import android.graphics.PointF;
import android.view.View;

import app.chat.model2.GroupTextMessageUiEntity;
import app.chat.mapping.BaseMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GroupTextLongClickListener implements View.OnLongClickListener {
  public final GroupTextViewHolder holder;
  public final GroupTextMessageUiEntity item;

  public GroupTextLongClickListener(GroupTextViewHolder holder, GroupTextMessageUiEntity item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final boolean onLongClick(View view) {
    boolean touchedInside;
    GroupTextViewHolder textHolder;
    // 1 is View.LAYOUT_DIRECTION_RTL, so right-to-left rows use the card's left edge as the limit
    // and other rows use its right edge. For example, with the card's left edge at 120 in RTL, a
    // touch at x 100 is ignored and one at 150 triggers the action.
    if (this.holder.itemView.getLayoutDirection() == 1) {
      textHolder = this.holder;
      touchedInside = textHolder.lastTouchPoint.x >= (float)textHolder.binding.messageCard.getLeft();
    } else {
      textHolder = this.holder;
      touchedInside = textHolder.lastTouchPoint.x <= (float)textHolder.binding.messageCard.getRight();
    }

    if (touchedInside) {
      uf.q<BaseMessageUiEntity, View, PointF, Unit> onMessageAction = this.holder.onMessageAction;
      BaseMessageUiEntity message = (BaseMessageUiEntity)this.item;
      View itemView = this.holder.itemView;
      vf.j_2.e(itemView, "itemView");
      onMessageAction.k(message, itemView, this.holder.lastTouchPoint);
    }
    return true;
  }
}
