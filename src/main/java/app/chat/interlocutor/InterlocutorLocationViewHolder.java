package app.chat.interlocutor;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.io.File;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import chat.message.ui.ReceivedLocationMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import o.chappme.chapp.android.databinding.ItemInterlocutorLocationMessageBinding;

/**
 * Binds a received location. A saved snapshot is shown when imagePath is set; otherwise a live
 * lite map is shown, whose snapshot is then saved through saveBitmapCallback.
 */
public final class InterlocutorLocationViewHolder extends BaseMessageViewHolder {
    public final ItemInterlocutorLocationMessageBinding binding;
    public final Function2<Long, String, Unit> onReadCallback;
    public final Function3<Bitmap, String, String, Unit> saveBitmapCallback;
    public final Function2<Double, Double, Unit> openMapCallback;
    public final uf.q<BaseMessageUiEntity, View, PointF, Unit> messageActionCallback;
    public final Function1<String, Unit> replyClickCallback;
    public final PointF touchPoint = new PointF();

    public InterlocutorLocationViewHolder(ItemInterlocutorLocationMessageBinding binding,
                                          Function2<? super Long, ? super String, Unit> onReadCallback,
                                          Function3<? super Bitmap, ? super String, ? super String, Unit> saveBitmapCallback,
                                          Function2<? super Double, ? super Double, Unit> openMapCallback,
                                          Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> messageActionCallback,
                                          Function1<? super String, Unit> replyClickCallback) {
        super(binding.rootView);
        this.binding = binding;
        this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
        this.saveBitmapCallback = (Function3<Bitmap, String, String, Unit>) saveBitmapCallback;
        this.openMapCallback = (Function2<Double, Double, Unit>) openMapCallback;
        this.messageActionCallback = messageActionCallback::invoke;
        this.replyClickCallback = (Function1<String, Unit>) replyClickCallback;
    }

    @Override
    public final View getMessageCell() {
        ConstraintLayout root = binding.rootView;
        return root;
    }

    @Override
    public final void bind(BaseMessageUiEntity data) {
        // Kept for SwipeReplyCallback, which reads the bound message from the holder.
        this.item = data;
        ReceivedLocationMessageUiEntity item = (ReceivedLocationMessageUiEntity) data;
        ItemInterlocutorLocationMessageBinding binding = this.binding;

        if (!item.isRead) {
            onReadCallback.invoke(item.destinationId, item.messageId);
        }

        if (item.imagePath.length() == 0) {
            binding.mapView.onCreate(null);
            binding.mapView.onResume();
            binding.mapView.setVisibility(View.VISIBLE);
            binding.locationImage.setVisibility(View.GONE);
            // Kind 0 is the received-location branch of the callback.
            binding.mapView.getMapAsync(new LocationMapReadyCallback(item, binding, this, 0));
        } else {
            binding.mapView.setVisibility(View.GONE);
            binding.locationImage.setVisibility(View.VISIBLE);
            Glide.with(binding.locationImage).load(new File(item.imagePath)).into(binding.locationImage);
        }

        binding.nameText.setText(item.locationName);
        binding.addressText.setText(item.locationAddress);
        binding.sentTime.setText(item.sendTime);
        binding.messageCard.setCardElevation(item.cardElevation);

        binding.replyLayout.setVisibility(item.isReply ? View.VISIBLE : View.GONE);
        boolean isForwarded = !item.isReply && item.authorName != null;
        binding.forwardName.setVisibility(isForwarded ? View.VISIBLE : View.GONE);
        binding.forwardName.setText(item.authorName);
        binding.replyName.setText(item.replyAuthorName);
        binding.replyQuote.setText(item.replyQuoteText);

        binding.replyLayout.setOnClickListener(new LocationReplyClickListener(this, item));
        MaterialCardView card = binding.messageCard;
        card.setOnClickListener(new LocationClickListener(this, item));
        card.setOnTouchListener(new LocationTouchListener(this, card));
        card.setOnLongClickListener(new LocationLongClickListener(this, binding, item));
    }

    /** Keeps the touched point, in the row's coordinates, for the long-press popup. */
    public static final class LocationTouchListener implements View.OnTouchListener {
        public final InterlocutorLocationViewHolder holder;
        public final View cardView;

        public LocationTouchListener(InterlocutorLocationViewHolder holder, View cardView) {
            this.holder = holder;
            this.cardView = cardView;
        }

        @Override
        public final boolean onTouch(View view, android.view.MotionEvent event) {
            if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                holder.touchPoint.x = cardView.getX() + event.getX();
                holder.touchPoint.y = holder.itemView.getY() + event.getY();
            }
            return false;
        }
    }
}
