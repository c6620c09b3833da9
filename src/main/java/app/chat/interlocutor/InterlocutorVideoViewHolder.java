/*
 * Binds received video messages into a chat row: preview image, load progress, card colour and
 * elevation, reply and forward header, and the card's input listeners. The constructor builds one
 * Glide transformation, centre crop plus rounded corners from the message card radius, which every
 * bind reuses for both the blur-hash placeholder and the real preview. Which of those two is
 * loaded depends on the send-status ordinal. The read callback fires last, after every view and
 * listener is set.
 */
package app.chat.interlocutor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemInterlocutorVideoAttachmentBinding;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import app.upload.MessageCallbackRegistry;
import chat.message.ui.ReceivedVideoMessageUiEntity;
import enums.ActionType;
import app.image.ImageBinder;
import app.ui.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InterlocutorVideoViewHolder extends BaseMessageViewHolder {

    public final ItemInterlocutorVideoAttachmentBinding binding;
    public final Function3<String, Boolean, Double, Unit> onMediaAttachmentClick;
    public final Function2<Long, String, Unit> onReadCallback;
    public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
    public final Function1<String, Unit> onReplyClick;
    public final MessageCallbackRegistry loadAttachmentHandler;
    public final PointF touchPoint = new PointF();
    /**
     * Created in the constructor from the card radius and shared by every image load in bind.
     */
    public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageGlide;

    public static final int DEFAULT_FLAGS = 0;

    public InterlocutorVideoViewHolder(
            ItemInterlocutorVideoAttachmentBinding binding,
            Function3<? super String, ? super Boolean, ? super Double, Unit> onMediaAttachmentClick,
            Function2<? super Long, ? super String, Unit> onReadCallback,
            Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
            Function1<? super String, Unit> onReplyClick,
            MessageCallbackRegistry loadAttachmentHandler
    ) {
        super(binding.getRoot());

        this.binding = binding;
        this.onMediaAttachmentClick = (Function3<String, Boolean, Double, Unit>) onMediaAttachmentClick;
        this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
        this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
        this.onReplyClick = (Function1<String, Unit>) onReplyClick;
        this.loadAttachmentHandler = loadAttachmentHandler;

        Context context = binding.getRoot().getContext();
        int cardRadius = AndroidUtils.getDimenPixelSize(context, R.dimen.message_card_radius);
        // Centre crop runs first, then the corners are rounded with zero margin; OTHER_BOTTOM_LEFT
        // rounds every corner except the bottom-left.
        imageGlide = new com.bumptech.glide.load.MultiTransformation<>(
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new jp.wasabeef.glide.transformations.RoundedCornersTransformation(cardRadius, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT));
    }

    @Override
    public final View getMessageCell() {
        ConstraintLayout root = binding.getRoot();
        return root;
    }

    @Override
    public final void bind(BaseMessageUiEntity data) {
        // Kept for SwipeReplyCallback, which reads the bound message from the holder.
        this.item = data;
        ReceivedVideoMessageUiEntity item = (ReceivedVideoMessageUiEntity) data;
        ItemInterlocutorVideoAttachmentBinding binding = this.binding;

        binding.attachmentSentTime.setText(item.sendTime);
        ImageView imageView = binding.interlocutorReloadIv;
        Context context = this.itemView.getContext();
        // The reload view's drawable comes from playImageRes, resolved through ContextCompat for
        // the row's context.
        imageView.setImageDrawable(ContextCompat.getDrawable(context, item.playImageRes));

        // Progress bar and reload icon are exclusive on isLoading.
        View attachmentProgress = binding.interlocutorVideoAttachmentPb;
        boolean isLoading = item.isLoading;
        attachmentProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        View reloadIcon = binding.interlocutorReloadIv;
        reloadIcon.setVisibility(!item.isLoading ? View.VISIBLE : View.GONE);

        // The bar starts at the registry's current value, cast to int, and a VideoProgressListener
        // is registered for later updates.
        binding.interlocutorVideoAttachmentPb.setProgress((int) loadAttachmentHandler.getMessageValue(item.messageId));
        registerProgress(loadAttachmentHandler, item.messageId, new VideoProgressListener(binding));

        // Ordinals 2 and 3 show only the blur-hash placeholder; 0 and 1 load the preview from
        // imagePath. Any other ordinal loads nothing, so the image view keeps whatever the
        // previous bind put there.
        int actionType = ActionType.ordinal(item.sendStatus);
        switch (actionType) {
            case 2:
            case 3:
                String blurHash = item.blurHash;
                ImageView attachmentImageView = this.binding.interlocutorVideoAttachmentIv;
                ImageBinder.loadBlurHash(attachmentImageView, imageGlide, blurHash);
                break;
            case 0:
            case 1:
                String imagePath = item.imagePath;
                ImageView previewImageView = this.binding.interlocutorVideoAttachmentIv;
                ImageBinder.loadImage(previewImageView, imagePath, imageGlide, null);
                break;
        }

        MaterialCardView messageCard = binding.messageCellCv;
        Context itemContext = this.itemView.getContext();
        // Colour and elevation come from the item, so each bind resets them on a recycled card.
        messageCard.setCardBackgroundColor(AndroidUtils.getColor(itemContext, item.cardBackgroundColorRes));
        binding.messageCellCv.setCardElevation(item.cardElevation);

        // The reply block shows for replies and the forward name only for non-replies with an
        // author, never both.
        View replyLayout = binding.interlocutorVideoReplyLl;
        replyLayout.setVisibility(item.isReply ? View.VISIBLE : View.GONE);

        View forwardName = binding.interlocutorVideoForwardName;
        boolean visible = !item.isReply && item.getAuthorName() != null;
        forwardName.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Texts are set even when their views are hidden, so a recycled row does not keep earlier
        // names.
        binding.interlocutorVideoForwardName.setText(item.getAuthorName());

        binding.replyName.setText(item.replyAuthorName);
        binding.replyQuote.setText(item.replyQuoteText);

        View replyLayoutClick = binding.interlocutorVideoReplyLl;
        replyLayoutClick.setOnClickListener(new VideoForwardClickListener(this, item));

        View messageCellClick = binding.messageCellCv;
        // Taps on the card go to VideoSpeedClickListener and taps on the reply block to
        // VideoForwardClickListener, both built with this holder and the current item.
        messageCellClick.setOnClickListener(new VideoSpeedClickListener(this, item));

        View messageCardTouch = binding.messageCellCv;
        View itemView = this.itemView;
        messageCardTouch.setOnTouchListener(new CardTouchListener(this, messageCardTouch, itemView, 1));

        View messageCardLong = binding.messageCellCv;
        messageCardLong.setOnLongClickListener(new VideoLongClickListener(this, binding, item));

        // Reported on every bind while isRead is false, with destinationId and message id.
        if (!item.isRead) {
            onReadCallback.invoke(item.destinationId, item.messageId);
        }
    }
}
