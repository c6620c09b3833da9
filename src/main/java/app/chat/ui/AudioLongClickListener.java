/*
 * Long-press handler for an audio message that reports a message action only when the holder's
 * last touch point lies on the card side of the row. The layout direction decides which edge of
 * the card is tested.
 */
package app.chat.ui;

import android.graphics.PointF;
import android.view.View;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendAudioRecorderMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import o.chappme.chapp.android.databinding.MyAudioMessageBinding;

public final class AudioLongClickListener implements View.OnLongClickListener {

    public final AudioMessageViewHolder holder;
    public final MyAudioMessageBinding binding;
    public final SendAudioRecorderMessageUiEntity message;

    public AudioLongClickListener(AudioMessageViewHolder holder, MyAudioMessageBinding binding, SendAudioRecorderMessageUiEntity message) {
        this.holder = holder;
        this.binding = binding;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        // In RTL the touch x must be at or left of the card's right edge; in LTR it must be at or
        // right of its left edge. Example: LTR, card left 120, touch x 80 gives false, so nothing
        // is reported.
        boolean rightPoint = holder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? holder.tmpPoint.x <= binding.cardView.getRight() : holder.tmpPoint.x >= binding.cardView.getLeft();
        if (rightPoint) {
            Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction = holder.onMessageAction;
            View itemView = holder.itemView;
            // The holder's own PointF instance is passed, not a copy.
            onMessageAction.invoke(message, itemView, holder.tmpPoint);
        }
        // Returns true even when no action was reported, so the long press is consumed and no
        // click follows it.
        return true;
    }
}
