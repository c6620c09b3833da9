/*
 * Records the touch-down point of a message row in the holder's lastTouchPoint. kind chooses the
 * holder type: 0 means a GroupLocationViewHolder, and any other value means a GroupTextViewHolder.
 */
package app.chat.group2;

import android.view.MotionEvent;
import android.view.View;

import app.chat.ui.BaseMessageViewHolder;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.R;

public final class RippleTouchListener implements View.OnTouchListener {

  public RippleTouchListener(BaseMessageViewHolder holder, View itemView, int kind) {
      
    this.kind = kind;
      this.holder = holder;
      this.itemView = itemView;
  }

  public final BaseMessageViewHolder holder;
  public final View itemView;

  /**
   * Must match the holder's real class; a mismatch throws ClassCastException on the first touch.
   */
  public final int kind;

  @Override public final boolean onTouch(View view, MotionEvent event) {
    switch (kind) {
      case 0: {
        GroupLocationViewHolder holder = (GroupLocationViewHolder) this.holder;
        View itemView = this.itemView;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(itemView, "$itemView");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          holder.lastTouchPoint.x = event.getX();
          // x stays in the touched view's coordinates, while y adds the row's offset within its
          // parent. For example, a touch at y 20 on a row at y 300 stores 320.
          holder.lastTouchPoint.y = event.getY() + itemView.getY();
        }
        // Returning false leaves the event unconsumed, so the view's own click and long-click
        // handling still runs.
        return false;
      }
      default: {
        GroupTextViewHolder holder = (GroupTextViewHolder) this.holder;
        View itemView = this.itemView;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(itemView, "$itemView");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          holder.lastTouchPoint.x = event.getX();
          holder.lastTouchPoint.y = event.getY() + itemView.getY();
          // The text holder shows the ripple colour on ACTION_DOWN and sets it transparent on
          // ACTION_UP or ACTION_CANCEL.
          holder.binding.rippleView.setRippleColorResource(R.color.colorMessageRipple);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
          holder.binding.rippleView.setRippleColorResource(android.R.color.transparent);
        }
        return false;
      }
    }
  }
}
