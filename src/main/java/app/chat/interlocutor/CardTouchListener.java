package app.chat.interlocutor;

import android.view.MotionEvent;
import android.view.View;

/**
 * Records where a received video's card was touched, where the long-press popup opens. kind is
 * the holder type; the video holder (kind 1) is the one that uses it. Like the image row, the
 * video row keeps its card's ripple as it is.
 */
public final class CardTouchListener implements View.OnTouchListener {
    public final InterlocutorVideoViewHolder holder;
    public final View cardView;
    public final View itemView;
    public final int kind;

    public CardTouchListener(InterlocutorVideoViewHolder holder, View cardView, View itemView, int kind) {
        this.holder = holder;
        this.cardView = cardView;
        this.itemView = itemView;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            holder.touchPoint.x = cardView.getX() + event.getX();
            holder.touchPoint.y = itemView.getY() + event.getY();
        }
        // Not consumed, so the card's click and long-click listeners still run.
        return false;
    }
}
