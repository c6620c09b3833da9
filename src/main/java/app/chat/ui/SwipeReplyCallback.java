/*
 * Drives horizontal swipes on chat message rows through ItemTouchHelper. Rows cannot be dragged,
 * and a completed swipe runs no action here; instead a row slides a limited distance while an icon
 * fades and grows beside it. getMovementFlags records the row being handled in swipedView and
 * picks the allowed directions from the bound item. onChildDraw then clamps the offset, steps the
 * fade each frame, fires one haptic tick per swipe past the threshold and draws a reply or edit
 * icon. swipedView, the fade and the flags are shared across rows, so drawing relies on
 * getMovementFlags having run first.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.interlocutor.MessageTouchListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.EditTextUiMessage;
import app.chat.mapping.SendTextMessageUiEntity;
import o.chappme.chapp.android.R;
import app.ui.AndroidUtils;
import androidx.core.content.ContextCompat;

public final class SwipeReplyCallback extends ItemTouchHelper.Callback {
    /**
     * Largest offset a row may slide, twice swipeThreshold.
     */
    public final float maxSwipeDistance;
    public final float swipeThreshold;
    /**
     * Clamped offset from the last frame that moved the row; it lets a row already at the limit
     * move back toward zero.
     */
    public float lastSwipeX;
    /**
     * Wall-clock time of the previous onChildDraw, used to step the fade by the time that actually
     * elapsed.
     */
    public long lastFrameTime;
    /**
     * When set, the next convertToAbsoluteDirection returns 0 and clears the flag, so only that
     * one direction query is blocked.
     */
    public boolean suppressNextSwipe;
    public final android.graphics.drawable.Drawable replyIcon;
    public final Function1<BaseMessageUiEntity, Unit> onReply;
    public final Drawable editIcon;
    /**
     * Set once a frame has moved the row. Haptic checks run only while it is set, and it clears
     * when the row is back at 0.
     */
    public boolean swipeTriggered;
    /**
     * Starts true, so no tick fires until a frame has drawn the row at rest and cleared this flag.
     */
    public boolean hapticFired;
    /**
     * Icon fade from 0 to 1; it drives both the icon's alpha and its size.
     */
    public float fadeProgress;
    public final Function1<EditTextUiMessage, Unit> onSwipeAction;
    /**
     * Item view of the row whose flags were queried last. Reading it while it is null throws
     * Kotlin's uninitialized-property exception named view.
     */
    public View swipedView;

    public SwipeReplyCallback(Context context, Function1<? super BaseMessageUiEntity, Unit> onReply, Function1<? super EditTextUiMessage, Unit> onSwipeAction) {
        this.onReply = (Function1<BaseMessageUiEntity, Unit>) onReply;
        this.onSwipeAction = (Function1<EditTextUiMessage, Unit>) onSwipeAction;
        this.replyIcon = ContextCompat.getDrawable(context, R.drawable.ic_reply_message);
        this.editIcon = ContextCompat.getDrawable(context, R.drawable.ic_edit_message);
        hapticFired = true;
        // The threshold is 38 dp in this display's pixels. At density 2, that gives a 76 px
        // threshold and a 152 px limit.
        float value = AndroidUtils.dpToPxFloat(context, 38);
        this.swipeThreshold = value;
        this.maxSwipeDistance = 2 * value;
    }

    /**
     * Besides returning flags, this records the row as swipedView. The value packs the swipe flags
     * shifted by 8 together with the same flags unshifted for the idle state, and no drag flags. A
     * text message gives (48 << 8) | 48 = 12336; any other row, or a holder with no item, gives
     * (32 << 8) | 32 = 8224.
     */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
        this.swipedView = itemView;
        BaseMessageUiEntity item = null;
        if(viewHolder instanceof BaseMessageViewHolder)
            item = ((BaseMessageViewHolder<?>) viewHolder).item;

        // Text messages swipe both ways (START | END), all others only towards END
        int direction = ((item instanceof SendTextMessageUiEntity) ? 48 : 32);

        return (direction << 8) | ((direction | 0) << 0) | 0;
    }

    /**
     * No drag flags are ever returned, so a move is never accepted.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return false;
    }

    /**
     * Returning 0 here makes that one query report no allowed direction.
     */
    @Override
    public final int convertToAbsoluteDirection(int flags, int layoutDirection) {
        if(suppressNextSwipe) {
            suppressNextSwipe = false;
            return 0;
        }

        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    /**
     * A finished swipe runs no action in this method.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    /**
     * Called for each frame of the row's movement. A holder that is not a BaseMessageViewHolder
     * returns before the default drawing, so its row is never offset. For other rows, each frame
     * clamps the offset, moves the row if allowed, steps the fade, checks the haptic tick and
     * draws the icon, in that order.
     */
    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        boolean isLtor, canMoveX;
        float translationX, clamp;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        BaseMessageViewHolder<?> holder = null;
        if(viewHolder instanceof BaseMessageViewHolder)
            holder = ((BaseMessageViewHolder<?>) viewHolder);
        if(holder == null)
            return;
        // While swiping (action state 1), each frame sets a new MessageTouchListener on the list,
        // built with this callback and the current holder.
        if(actionState == 1)
            recyclerView.setOnTouchListener(new MessageTouchListener(this, recyclerView, viewHolder, 2));
        if(dX > 0.0f)
            isLtor = true;
        else
            isLtor = false;

        // The offset is clamped to plus or minus maxSwipeDistance. With a 152 px limit, dX 200
        // becomes 152 and dX -300 becomes -152.
        if(isLtor)
            clamp = Math.min(dX, maxSwipeDistance);
        else
            clamp = Math.max(dX, -maxSwipeDistance);

        // The row moves when it is still within the limit, or when the new offset heads back
        // toward zero compared with the last applied one; otherwise this frame leaves its position
        // as it was.
        if(isLtor) {
            View view = swipedView;
            if(view != null) {
                canMoveX = (view.getTranslationX() <= maxSwipeDistance || clamp <= lastSwipeX);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            View view = swipedView;
            if(view != null) {
                canMoveX = (view.getTranslationX() >= -maxSwipeDistance || clamp >= lastSwipeX);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }

        if(canMoveX) {
            // The default drawing applies the clamped offset as the row's translation.
            super.onChildDraw(canvas, recyclerView, viewHolder, clamp, dY, actionState, isCurrentlyActive);
            lastSwipeX = clamp;
            swipeTriggered = true;
        }

        // Everything below reads the row's actual translation, which stays at its old value when
        // this frame's move was refused.
        View view = swipedView;
        if(view != null) {
            translationX = view.getTranslationX();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }

        // Elapsed time since the last frame, capped at 17 ms
        long timestamp = System.currentTimeMillis();
        // The cap also covers the first frame, when lastFrameTime is still 0 and the difference is
        // huge.
        long frame = timestamp - lastFrameTime;
        if(17 < frame)
            frame = 17;
        lastFrameTime = timestamp;

        // Fade the icon in past the threshold and out while the row slides back
        if(translationX > swipeThreshold || translationX < -swipeThreshold) {
            // Each frame adds elapsed/180, so at the 17 ms cap the fade goes from 0 to 1 in 11
            // frames (about 0.094 per frame).
            if(fadeProgress < 1.0f) {
                fadeProgress += (frame / 180.0f);
                // invalidate requests another draw only while the fade is still changing; once it
                // reaches 1, it is clamped without one.
                if(fadeProgress > 1.0f) {
                    fadeProgress = 1.0f;
                } else {
                    view = swipedView;
                    if(view != null) {
                        view.invalidate();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }
            }
        } else if(translationX == 0.0f) {
            // Back at rest, the fade, the move flag and the haptic flag all reset, so the next
            // swipe starts fresh.
            fadeProgress = 0.0f;
            swipeTriggered = false;
            hapticFired = false;
        } else {
            if(fadeProgress > 0.0f) {
                fadeProgress -= frame / 180.0f;
                // Below 0.1 the fade snaps to 0 instead of shrinking through tiny sizes.
                if(fadeProgress < 0.1f) {
                    fadeProgress = 0.0f;
                } else {
                    view = swipedView;
                    if(view != null) {
                        view.invalidate();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }
            }
        }
        // Alpha follows the fade; for example, 0.5 gives 127 out of 255.
        int alpha = (int) (fadeProgress * 255);
        Drawable drawable = replyIcon;
        if(drawable != null) {
            drawable.setAlpha(alpha);
        }

        // The haptic tick fires on the first frame past the threshold in either direction, and not
        // again until the row returns to 0.
        if(swipeTriggered) {

            boolean pastThreshold = false;

            view = swipedView;
            if(view != null) {
                float x = view.getTranslationX();
                if(x > swipeThreshold)
                    pastThreshold = true;
                if(!pastThreshold) {
                    view = swipedView;
                    if(view != null) {
                        x = view.getTranslationX();
                        if(x < -swipeThreshold) {
                            pastThreshold = true;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }

            if(!hapticFired && pastThreshold) {
                view = swipedView;
                if(view != null) {
                    view.performHapticFeedback(3, 2);
                    hapticFired = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
        }

        View messageCell;
        if(holder instanceof BaseMessageViewHolder) {
            messageCell = holder.getMessageCell();
        } else {
            messageCell = swipedView;
            if(messageCell == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }

        View view2 = swipedView;
        if(view2 != null) {
            int viewTop = view2.getTop();
            view = swipedView;
            if(view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            int centerY = (view.getMeasuredHeight() / 2) + viewTop;
            // The icon is centred vertically on the row's middle. Horizontally it sits half the
            // maximum distance in from the cell's left edge when swiping right, or in from its
            // right edge when swiping left.
            float centerX = isLtor ? ((float) messageCell.getLeft() + maxSwipeDistance / 2)
                    : ((float) messageCell.getRight() - maxSwipeDistance / 2);
            // Half the side grows with the fade, so at full fade the icon is a square one
            // threshold wide: 76 px for a 76 px threshold.
            float halfSize = (swipeThreshold / 2) * fadeProgress;
            int left = (int)(centerX - halfSize);
            int top = (int)(centerY - halfSize);
            int right = (int)(centerX + halfSize);
            int bottom = (int)(centerY + halfSize);
            View v = swipedView;
            if(v != null) {
                // The reply icon shows for a right swipe in a left-to-right layout or a left swipe
                // in a right-to-left layout, which is the END direction. The other direction,
                // which only text messages allow, shows the edit icon.
                boolean isMirroredLayout = (v.getLayoutDirection() == 1) != isLtor;
                Drawable figuredOut = isMirroredLayout ? replyIcon : editIcon;
                if(figuredOut != null)
                    figuredOut.setBounds(left, top, right, bottom);
                if(figuredOut != null)
                    figuredOut.draw(canvas);

                // Only the reply icon's alpha was changed, and it is restored to full after
                // drawing.
                Drawable drawable1 = replyIcon;
                if(drawable1 != null)
                    drawable1.setAlpha(255);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
