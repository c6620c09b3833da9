/*
 * Records where a message card was pressed and, for some holders, toggles the card's ripple
 * colour, with one listener class serving four holder types chosen by kind. On ACTION_DOWN the x
 * is the card's x plus the event x and the y is the item view's y plus the event y; a card at x 80
 * pressed at event x 40, in an item view at y 300 with event y 25, gives (120, 325). Every branch
 * returns false, so the card's own click, long-press and ripple handling still run, and long-click
 * handlers such as DocumentLongClickListener then read the stored point.
 */
package app.chat.interlocutor;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;

import app.chat.ui.BaseMessageViewHolder;
import app.chat.ui.ImageMessageViewHolder;
import app.chat.ui.VideoMessageViewHolder;

public final class TouchPointListener implements View.OnTouchListener {
    /**
     * 0 selects InterlocutorDocumentViewHolder, 1 InterlocutorTextViewHolder, 2
     * ImageMessageViewHolder and any other value VideoMessageViewHolder; it must match host's
     * class or the cast in onTouch throws ClassCastException.
     */
    public final int kind;
    public final BaseMessageViewHolder host;
    public final View cardView;
    public final View itemView;

    public TouchPointListener(BaseMessageViewHolder host, MaterialCardView cardView, View itemView, int kind) {
        this.kind = kind;
        this.host = host;
        this.cardView = cardView;
        this.itemView = itemView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                InterlocutorDocumentViewHolder holder = (InterlocutorDocumentViewHolder) host;
                View cardView = this.cardView;
                View itemView = this.itemView;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Written only on ACTION_DOWN, so movement during the press does not change
                    // the point a later long press reads.
                    holder.touchPoint.x = cardView.getX() + event.getX();
                    PointF pointF = holder.touchPoint;
                    float y = itemView.getY(), event_ = event.getY();
                    pointF.y = y + event_;
                    // The ripple colour is enabled on ACTION_DOWN. ACTION_UP or ACTION_CANCEL sets
                    // it back to transparent.
                    holder.binding.interlocutorDocCellCv.setRippleColorResource(R.color.colorMessageRipple);
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    holder.binding.interlocutorDocCellCv.setRippleColorResource(android.R.color.transparent);
                }
                return false;
            }
            case 1: {
                // Same sequence as the document branch, against the text holder's messageCard.
                InterlocutorTextViewHolder holder = (InterlocutorTextViewHolder) host;
                View cardView = this.cardView;
                View itemView = this.itemView;
                int PLACEHOLDER_FLAG = InterlocutorTextViewHolder.PLACEHOLDER_FLAG;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    holder.touchPoint.x = cardView.getX() + event.getX();
                    PointF pointF = holder.touchPoint;
                    float y = itemView.getY(), event_ = event.getY();
                    pointF.y = y + event_;
                    holder.binding.messageCard.setRippleColorResource(R.color.colorMessageRipple);
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    holder.binding.messageCard.setRippleColorResource(android.R.color.transparent);
                }
                return false;
            }
            case 2: {
                // Images only record the point, in lastTouchPoint, and leave the ripple alone.
                ImageMessageViewHolder holder = (ImageMessageViewHolder) host;
                View cardView = this.cardView;
                View itemView = this.itemView;
                int DEFAULT_OFFSET = ImageMessageViewHolder.DEFAULT_OFFSET;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    holder.lastTouchPoint.x = cardView.getX() + event.getX();
                    PointF pointF = holder.lastTouchPoint;
                    float y = itemView.getY(), event_ = event.getY();
                    pointF.y = y + event_;
                }
                return false;
            }
            default: {
                // Video records the point like images but has no return of its own and falls
                // through to the final return.
                VideoMessageViewHolder holder = (VideoMessageViewHolder) host;
                View cardView = this.cardView;
                View itemView = this.itemView;
                int DEFAULT_VALUE = VideoMessageViewHolder.DEFAULT_VALUE;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    holder.touchPoint.x = cardView.getX() + event.getX();
                    PointF pointF = holder.touchPoint;
                    float y = itemView.getY(), event_ = event.getY();
                    pointF.y = y + event_;
                }
            }
        }

        return false;
    }
}
