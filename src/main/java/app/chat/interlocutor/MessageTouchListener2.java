/*
 * Records where a press landed on a message card for several holder kinds, and forwards taps on a
 * swipe background to a gesture detector. A holder creates one listener per card with a kind
 * number, and onTouch casts the three stored objects according to that number. Kinds 0 to 3 write
 * the ACTION_DOWN point into the owning holder's PointF, which long-click listeners read later;
 * kind 2 also switches the card ripple on and off. Every branch returns false, so the view's own
 * click and long-click handling still runs afterwards.
 */
package app.chat.interlocutor;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.AudioMessageViewHolder;
import app.chat.ui.LocationMessageViewHolder;
import ui.members.ItemTapListener;
import ui.members.SwipeBackgroundDecoration;
import o.chappme.chapp.android.R;
import kotlin.jvm.internal.Intrinsics;

// Shared touch listener; kind selects which holder type owns the captured objects.
public final class MessageTouchListener2 implements View.OnTouchListener {
    /**
     * 0 is the image holder, 1 video, 2 audio and 3 location; any other value takes the
     * swipe-background branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * A View for kinds 0 to 3, and a Rect for the default branch.
     */
    public final Object anchorView;
    /**
     * A View for kinds 0 to 3, and a RecyclerView.ViewHolder for the default branch.
     */
    public final Object itemView;

    public MessageTouchListener2(Object owner, Object anchorView, Object itemView, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.anchorView = anchorView;
        this.itemView = itemView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                ImageMessageViewHolder this$0 = (ImageMessageViewHolder) owner;
                View this_setupTouchPoint = (View) anchorView;
                View itemView = (View) this.itemView;

                vf.j_2.f(this$0, "this$0");
                vf.j_2.f(this_setupTouchPoint, "$this_setupTouchPoint");
                vf.j_2.f(itemView, "$itemView");

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // x is the anchor's offset in its parent plus the touch x inside the anchor,
                    // and y is the row's offset plus the touch y inside the anchor. For example,
                    // an anchor at x 48 touched at 20 gives 68, and a row at y 300 touched at 15
                    // gives 315.
                    this$0.touchPoint.x = this_setupTouchPoint.getX() + motionEvent.getX();
                    this$0.touchPoint.y = itemView.getY() + motionEvent.getY();
                }

                // Returning false leaves the event unconsumed, so the card still detects click and
                // long click.
                return false;
            }
            case 1: {
                InterlocutorVideoViewHolder this$0 = (InterlocutorVideoViewHolder) owner;
                View this_setupTouchPoint = (View) anchorView;
                View itemView = (View) this.itemView;
                vf.j_2.f(this$0, "this$0");
                vf.j_2.f(this_setupTouchPoint, "$this_setupTouchPoint");
                vf.j_2.f(itemView, "$itemView");

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this$0.touchPoint.x = this_setupTouchPoint.getX() + motionEvent.getX();
                    this$0.touchPoint.y = itemView.getY() + motionEvent.getY();
                }

                return false;
            }
            case 2: {
                AudioMessageViewHolder this$0 = (AudioMessageViewHolder) owner;
                View this_setupTouchPoint = (View) anchorView;
                View itemView = (View) this.itemView;
                vf.j_2.f(this$0, "this$0");
                vf.j_2.f(this_setupTouchPoint, "$this_setupTouchPoint");
                vf.j_2.f(itemView, "$itemView");
                // The ripple colour is set on press and cleared to transparent on ACTION_UP or ACTION_CANCEL below.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this$0.tmpPoint.x = this_setupTouchPoint.getX() + motionEvent.getX();
                    this$0.tmpPoint.y = itemView.getY() + motionEvent.getY();
                    this$0.binding.messageCard.setRippleColorResource(R.color.colorMessageRipple);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    this$0.binding.messageCard.setRippleColorResource(android.R.color.transparent);
                }

                return false;
            }
            case 3: {
                LocationMessageViewHolder this$0 = (LocationMessageViewHolder) owner;
                View this_setupTouchPoint = (View) anchorView;
                View itemView = (View) this.itemView;
                vf.j_2.f(this$0, "this$0");
                vf.j_2.f(this_setupTouchPoint, "$this_setupTouchPoint");
                vf.j_2.f(itemView, "$itemView");

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Same formula as kind 0, but written to this holder's lastTouchPoint.
                    this$0.lastTouchPoint.x = this_setupTouchPoint.getX() + motionEvent.getX();
                    this$0.lastTouchPoint.y = itemView.getY() + motionEvent.getY();
                }

                return false;
            }
            default:{
                SwipeBackgroundDecoration this$0 = (SwipeBackgroundDecoration) owner;
                Rect backgroundRect = (Rect) anchorView;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) itemView;
                vf.j_2.f(this$0, "this$0");
                vf.j_2.f(backgroundRect, "$backgroundRect");
                vf.j_2.f(viewHolder, "$viewHolder");
                // Coordinates are truncated to int; Rect.contains counts the left and top edges as
                // inside and the right and bottom edges as outside.
                if (backgroundRect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                    // Events outside backgroundRect are not passed on; those inside go to a
                    // detector whose ItemTapListener receives the decoration and the touched view
                    // holder.
                    GestureDetector gd = new GestureDetector(this$0.context, new ItemTapListener(this$0, viewHolder));
                    gd.onTouchEvent(motionEvent);
                }
                return false;
            }
        }
    }
}
