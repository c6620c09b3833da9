/*
 * Long-press handler for a location message. It calls the holder's onMessageAction only when the
 * holder's lastTouchPoint lies on the inner side of the location image's edge. It returns true in
 * every case, so the long press is consumed even when no action is opened.
 */
package app.chat.group2;

import android.graphics.PointF;
import android.view.View;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.model2.GroupLocationMessageUiEntity;
import o.chappme.chapp.android.databinding.ItemGroupLocationMessageBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GroupLocationLongClickListener implements View.OnLongClickListener {
  public final GroupLocationViewHolder holder;
  public final ItemGroupLocationMessageBinding binding;
  public final GroupLocationMessageUiEntity item;

  public GroupLocationLongClickListener(GroupLocationViewHolder holder, ItemGroupLocationMessageBinding binding, GroupLocationMessageUiEntity item) {
    this.holder = holder;
    this.binding = binding;
    this.item = item;
  }

  @Override
  public final boolean onLongClick(View view) {

    boolean touchedInside;
    // In right-to-left layouts the image's left edge is the limit, so a touch at or right of it
    // counts. Otherwise a touch at or left of the right edge counts. For example, with the image's
    // right edge at 400 px, a touch at x 380 counts and one at 420 does not.
    if (this.holder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
      touchedInside = this.holder.lastTouchPoint.x >= (float)this.binding.locationImage.getLeft();
    } else {
      touchedInside = this.holder.lastTouchPoint.x <= (float)this.binding.locationImage.getRight();
    }

    if (touchedInside) {
      uf.q<BaseMessageUiEntity, View, PointF, Unit> onMessageAction = this.holder.onMessageAction;
      BaseMessageUiEntity message = (BaseMessageUiEntity)this.item;
      View itemView = this.holder.itemView;
      vf.j_2.e(itemView, "itemView");
      // The action gets the entity, the whole item view and the holder's own lastTouchPoint
      // object.
      onMessageAction.k(message, itemView, this.holder.lastTouchPoint);
    }

    return true;
  }
}
