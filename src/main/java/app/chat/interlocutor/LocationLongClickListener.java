/*
 * Raises the message-action callback on a long press of a received location message, but only when
 * the last recorded touch lies on the near side of the location image.
 */
package app.chat.interlocutor;

import android.graphics.PointF;
import android.view.View;

import chat.message.ui.ReceivedLocationMessageUiEntity;
import app.chat.mapping.BaseMessageUiEntity;

import o.chappme.chapp.android.databinding.ItemInterlocutorLocationMessageBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationLongClickListener implements View.OnLongClickListener {
    public LocationLongClickListener(InterlocutorLocationViewHolder owner, ItemInterlocutorLocationMessageBinding binding, ReceivedLocationMessageUiEntity message) {
        this.owner = owner;
        this.binding = binding;
        this.message = message;
    }

    public final InterlocutorLocationViewHolder owner;
    public final ItemInterlocutorLocationMessageBinding binding;
    public final ReceivedLocationMessageUiEntity message;

    @Override
    public final boolean onLongClick(View it) {
        // Ignore presses beyond the location image's far edge for the current layout direction
        if ((this.owner.itemView.getLayoutDirection() == 1 ? this.owner.touchPoint.x >= binding.locationImage.getLeft() : this.owner.touchPoint.x <= binding.locationImage.getRight())) {
            InterlocutorLocationViewHolder interlocutorLocationViewHolder = owner;
            uf.q<BaseMessageUiEntity, View, PointF, Unit> ternaryFunction = interlocutorLocationViewHolder.messageActionCallback;
            ReceivedLocationMessageUiEntity baseMessageUiEntity = message;
            View itemView = interlocutorLocationViewHolder.itemView;
            vf.j_2.e(itemView, "itemView");
            // Hands the message, the whole row view and the shared touch point to
            // messageActionCallback.
            ternaryFunction.k(baseMessageUiEntity, itemView, this.owner.touchPoint);
        }

        // Returns true even when the press is skipped, so the long press is consumed and no click
        // follows it.
        return true;
    }
}
