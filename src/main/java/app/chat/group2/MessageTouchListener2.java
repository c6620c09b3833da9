/*
 * Tracks presses on a document message card. On down it stores the pointer in the holder's
 * pointerPosition and shows a ripple colour; on up or cancel it clears the ripple. It returns
 * false, so clicks and long clicks still reach the view.
 */
package app.chat.group2;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import o.chappme.chapp.android.R;

public final class MessageTouchListener2 implements View.OnTouchListener {

  public final DocumentMessageViewHolder adapter;
  public final View itemView;

  public MessageTouchListener2(@NonNull DocumentMessageViewHolder adapter, @NonNull View itemView) {
    this.adapter = adapter;
    this.itemView = itemView;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {

      adapter.pointerPosition.x = event.getX();
      // Y is shifted by the row's position in its parent, e.g. 30 + 400 = 430; x stays relative to
      // the touched view.
      adapter.pointerPosition.y = event.getY() + itemView.getY();

      adapter.binding.cellCard.setRippleColorResource(R.color.colorMessageRipple);
    }

    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
      adapter.binding.cellCard.setRippleColorResource(android.R.color.transparent);
    }

    return false;
  }
}
