package app.chat.interlocutor;

import android.view.MotionEvent;
import android.view.View;

import o.chappme.chapp.android.R;

/**
 * Records where a received audio message's card was touched (the long-press popup opens there)
 * and shows the card's ripple while it is pressed. kind is the holder type; the audio holder
 * (kind 0) is the one that uses it.
 */
public final class MessageTouchListener implements View.OnTouchListener {
    public final InterlocutorAudioViewHolder holder;
    public final View cardView;
    public final View itemView;
    public final int kind;

    public MessageTouchListener(InterlocutorAudioViewHolder holder, View cardView, View itemView, int kind) {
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
            holder.binding.messageCard.setRippleColorResource(R.color.colorMessageRipple);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            holder.binding.messageCard.setRippleColorResource(android.R.color.transparent);
        }
        // Not consumed, so the card's click and long-click listeners still run.
        return false;
    }
}
