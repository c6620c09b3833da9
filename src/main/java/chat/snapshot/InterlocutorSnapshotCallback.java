package chat.snapshot;

import android.graphics.Bitmap;
import android.view.View;

import app.chat.interlocutor.InterlocutorLocationViewHolder;
import app.chat.interlocutor.LocationMapHideListener;
import app.ui.AndroidUtils;
import app.ui2.ImageViewUtils;
import chat.message.ui.ReceivedLocationMessageUiEntity;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemInterlocutorLocationMessageBinding;

/**
 * The snapshot of a received location's live map: shown rounded in place of the map, faded in over
 * 1000 ms before the map is hidden, and saved for the message when there is one.
 */
public final class InterlocutorSnapshotCallback implements com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback {
    public final ItemInterlocutorLocationMessageBinding binding;
    public final InterlocutorLocationViewHolder holder;
    public final ReceivedLocationMessageUiEntity message;

    public InterlocutorSnapshotCallback(ItemInterlocutorLocationMessageBinding binding, InterlocutorLocationViewHolder holder, ReceivedLocationMessageUiEntity message) {
        this.binding = binding;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        ImageViewUtils.setRoundedBitmap(binding.locationImage, bitmap, AndroidUtils.getDimenPixelSize(holder.itemView.getContext(), R.dimen.message_card_radius));
        binding.locationImage.setAlpha(0.0F);
        binding.locationImage.setVisibility(View.VISIBLE);
        binding.locationImage.animate().alpha(1.0F).setDuration(1000L).setListener(new LocationMapHideListener(binding));
        if (bitmap != null) {
            holder.saveBitmapCallback.invoke(bitmap, message.messageId, String.valueOf(message.destinationId));
        }
    }
}
