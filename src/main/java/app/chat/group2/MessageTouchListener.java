/*
 * Touch listener shared by three view holder types, selected by classId: 0 for the audio holder, 1
 * for the image holder, and any other value for the video attachment holder. On ACTION_DOWN each
 * branch records the touch position in that holder's PointF. The audio branch also shows and
 * clears the card ripple. Every branch returns false, so the touched view still handles its own
 * clicks and long presses.
 */
package app.chat.group2;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import app.chat.ui.BaseMessageViewHolder;
import o.chappme.chapp.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class MessageTouchListener implements View.OnTouchListener {
  // Selects which view holder type this listener serves
  public final int classId;
  public final BaseMessageViewHolder owner;
  public final View itemView;

  public MessageTouchListener(BaseMessageViewHolder owner, View itemView, int classId) {
    super();
    this.classId = classId;
    this.owner = owner;
    this.itemView = itemView;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // owner is cast to the type that matches classId. A mismatched pair throws ClassCastException
    // on the first touch.
    switch(classId){
    case 0: {
      GroupAudioMessageViewHolder holder = (GroupAudioMessageViewHolder)this.owner;
      final View itemView = this.itemView;
      vf.j_2.f(holder, "this$0");
      vf.j_2.f(itemView, "$itemView");
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        float touchX = event.getX();
        holder.touchPoint.x = touchX;
        PointF touchPoint = holder.touchPoint;
        float itemY = itemView.getY();
        float touchY = event.getY();
        // x stays in the touched view's own coordinates, while y adds the item view's offset in
        // its parent. For example, an item at y 300 touched at y 40 gives 340.
        touchPoint.y = itemY + touchY;
        // Only the audio holder changes the ripple: it is shown on ACTION_DOWN and set to
        // transparent on ACTION_UP or ACTION_CANCEL.
        holder.binding.messageCellCv.setRippleColorResource(R.color.colorMessageRipple);
      }

      // UP and CANCEL both clear the ripple, so it does not stay visible after a gesture is
      // abandoned.
      if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
        holder.binding.messageCellCv.setRippleColorResource(android.R.color.transparent);
      }

      // Returning false leaves the event unconsumed, so the click and long-click listeners on the
      // same view still fire.
      return false;
    }

    case 1: {
      ImageMessageViewHolder holder = (ImageMessageViewHolder)this.owner;
      final View itemView = this.itemView;
      vf.j_2.f(holder, "this$0");
      vf.j_2.f(itemView, "$itemView");
      // The same coordinate rule as the audio branch applies here, with no ripple change.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        float position = event.getX();
        holder.pointerPosition.x = position;
        PointF pointerPosition = holder.pointerPosition;
        position = itemView.getY();
        float touchY = event.getY();
        pointerPosition.y = position + touchY;
      }

      return false;
    }

    default: {
      GroupVideoAttachmentViewHolder holder = (GroupVideoAttachmentViewHolder)this.owner;
      final View itemView = this.itemView;
      vf.j_2.f(holder, "this$0");
      vf.j_2.f(itemView, "$itemView");
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        float position = event.getX();
        holder.touchPoint.x = position;
        PointF touchPoint = holder.touchPoint;
        position = itemView.getY();
        float touchY = event.getY();
        touchPoint.y = position + touchY;
      }

      return false;
    }
    }
  }
}
