package app.chat.interlocutor;

import android.view.MotionEvent;
import android.view.View;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.EditTextUiMessage;
import app.chat.mapping.SendTextMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import app.chat.ui.DocumentMessageViewHolder;
import app.chat.ui.SwipeReplyCallback;
import app.chat.ui.TextMessageViewHolder;
import o.chappme.chapp.android.R;

/**
 * One touch listener for several owners; kind selects the branch and the types owner, cardView
 * and itemView are cast to. Kind 0 (received audio card) records where the card was touched (the
 * long-press popup opens there) and shows the card's ripple while it is pressed; kinds 3 (own
 * document card) and 4 (own text card) record the point only. Kind 2 is set on the list while a
 * row is swiped (owner SwipeReplyCallback, cardView the list, itemView the swiped holder): when
 * the finger lifts, the next direction lookup is suppressed so the row springs back, and a row
 * let go past the threshold replies (towards the reply icon) or edits an own text message.
 */
public final class MessageTouchListener implements View.OnTouchListener {
    public final Object holder;
    public final Object cardView;
    public final Object itemView;
    public final int kind;

    public MessageTouchListener(Object holder, Object cardView, Object itemView, int kind) {
        this.holder = holder;
        this.cardView = cardView;
        this.itemView = itemView;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (kind) {
            case 2: {
                SwipeReplyCallback callback = (SwipeReplyCallback) holder;
                BaseMessageViewHolder<?> row = (BaseMessageViewHolder<?>) itemView;
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    callback.suppressNextSwipe = true;
                    View swiped = row.itemView;
                    float x = swiped.getTranslationX();
                    BaseMessageUiEntity item = row.item;
                    if (item != null && Math.abs(x) > callback.swipeThreshold) {
                        boolean towardsReply = (swiped.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) != (x > 0);
                        if (towardsReply) {
                            callback.onReply.invoke(item);
                        } else if (item instanceof SendTextMessageUiEntity && ((SendTextMessageUiEntity) item).authorName == null) {
                            SendTextMessageUiEntity text = (SendTextMessageUiEntity) item;
                            callback.onSwipeAction.invoke(new EditTextUiMessage(text.id, text.text));
                        }
                    }
                }
                return false;
            }
            case 3: {
                if (action == MotionEvent.ACTION_DOWN) {
                    DocumentMessageViewHolder owner = (DocumentMessageViewHolder) holder;
                    owner.touchPoint.x = ((View) cardView).getX() + event.getX();
                    owner.touchPoint.y = ((View) itemView).getY() + event.getY();
                }
                return false;
            }
            case 4: {
                if (action == MotionEvent.ACTION_DOWN) {
                    TextMessageViewHolder owner = (TextMessageViewHolder) holder;
                    owner.tmpPoint.x = ((View) cardView).getX() + event.getX();
                    owner.tmpPoint.y = ((View) itemView).getY() + event.getY();
                }
                return false;
            }
            default: {
                InterlocutorAudioViewHolder owner = (InterlocutorAudioViewHolder) holder;
                if (action == MotionEvent.ACTION_DOWN) {
                    owner.touchPoint.x = ((View) cardView).getX() + event.getX();
                    owner.touchPoint.y = ((View) itemView).getY() + event.getY();
                    owner.binding.messageCard.setRippleColorResource(R.color.colorMessageRipple);
                }
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    owner.binding.messageCard.setRippleColorResource(android.R.color.transparent);
                }
                // Not consumed, so the card's click and long-click listeners still run.
                return false;
            }
        }
    }
}
