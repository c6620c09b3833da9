/*
 * RecyclerView holder for a sent video message. The constructor prepares one Glide transformation
 * chain that every bind reuses when loading the thumbnail through ImageBinder. bind fills the
 * loading state, progress, time, read mark, card style and reply or forward header from a
 * SendVideoMessageUiEntity. It then installs new touch, click and long-click listeners that call
 * back into the stored callbacks. Download progress is read from, and subscribed to, the shared
 * MessageCallbackRegistry by message id.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import app.chat.interlocutor.TouchPointListener;
import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendVideoMessageUiEntity;
import app.image.ImageBinder;
import app.transform.CornerTransformation;
import app.ui.AndroidUtils;
import app.upload.MessageCallbackRegistry;
import enums.ActionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemMyVideoAttachmentBinding;

public final class VideoMessageViewHolder extends BaseMessageViewHolder {
    // Read by TouchPointListener's video branch; its value is not used there.
    public static final int DEFAULT_VALUE = 0;


    public final ItemMyVideoAttachmentBinding binding;
    public final Function3<String, Boolean, Double, Unit> onMediaAttachmentClick;
    public final Function1<String, Unit> resendCallback;
    public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
    public final Function1<String, Unit> onReplyClick;
    /**
     * Built once per holder from the card radius dimension, so binds do not allocate a new
     * transformation.
     */
    public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageLoadRequest;
    public final MessageCallbackRegistry loadAttachmentHandler;
    /**
     * One PointF per holder; VideoLongClickListener passes this instance to onMessageAction.
     */
    public final PointF touchPoint;

    @SuppressWarnings("unchecked")
    public VideoMessageViewHolder(ItemMyVideoAttachmentBinding binding,
                                  Function3<? super String, ? super Boolean, ? super Double, Unit> onMediaAttachmentClick,
                                  Function1<? super String, Unit> resendCallback,
                                  Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
                                  Function1<? super String, Unit> onReplyClick,
                                  MessageCallbackRegistry loadAttachmentHandler) {
        super(binding.getRoot());
        this.binding = binding;
        // Unchecked casts narrow the wildcard callback types to exact ones so they can be invoked
        // directly; generics are erased, so nothing is checked at runtime.
        this.onMediaAttachmentClick = (Function3<String, Boolean, Double, Unit>) onMediaAttachmentClick;
        this.resendCallback = (Function1<String, Unit>) resendCallback;
        this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
        this.onReplyClick = (Function1<String, Unit>) onReplyClick;
        this.loadAttachmentHandler = loadAttachmentHandler;
        this.touchPoint = new PointF();
        // The root view's context resolves the radius dimension in pixels before any bind happens.
        Context context = binding.getRoot().getContext();
        int radius = AndroidUtils.getDimenPixelSize(context, R.dimen.message_card_radius);
        // MultiTransformation applies its steps in order. CenterCrop runs first, so the corner
        // transformation rounds the already cropped bitmap.
        this.imageLoadRequest = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new CornerTransformation(radius, 13));
    }

    @Override
    public final void bind(BaseMessageUiEntity messageUiEntity) {
        // Kept for SwipeReplyCallback, which reads the bound message from the holder.
        this.item = messageUiEntity;
        // Only video entities may be bound; any other subtype throws ClassCastException here.
        SendVideoMessageUiEntity videoMessage = (SendVideoMessageUiEntity) messageUiEntity;
        ImageView videoView = binding.myVideoAttachmentIv;
        // The thumbnail is loaded from imagePath with the shared transformation chain.
        ImageBinder.load(videoView, videoMessage.imagePath, imageLoadRequest, null);
        View progressView = binding.myVideoAttachmentPb;
        // The progress bar and the reload icon are set from the same flag, so only one of them is
        // visible at a time.
        progressView.setVisibility(videoMessage.isLoading ? View.VISIBLE : View.GONE);
        View reloadView = binding.myVideoAttachmentReloadIv;
        reloadView.setVisibility(videoMessage.isLoading ? View.GONE : View.VISIBLE);
        // The starting progress comes from the registry by message id and is cast to int, so a
        // recycled holder shows the stored value immediately.
        binding.myVideoAttachmentPb.setProgress((int) loadAttachmentHandler.getMessageValue(videoMessage.id));
        // Later updates go through VideoProgressListener, which writes to binding.videoProgress.
        registerProgress(loadAttachmentHandler, videoMessage.id, new VideoProgressListener(binding));
        binding.sentTime.setText(videoMessage.sendTime);
        binding.readMark.setImageDrawable(AndroidUtils.getDrawable(this.itemView.getContext(), videoMessage.sendStatusMarkRes));
        // The color and elevation come from the entity, so the card's look is decided by the
        // mapping layer, not here.
        binding.messageCellCv.setCardBackgroundColor(AndroidUtils.getColor(this.itemView.getContext(), videoMessage.cardBackgroundColorRes));
        binding.messageCellCv.setCardElevation(videoMessage.cardElevation);
        // The touch listener is replaced on every bind and receives this holder, the card and the
        // row root.
        binding.messageCellCv.setOnTouchListener(new TouchPointListener(this, binding.messageCellCv, this.itemView, 3));

        binding.myVideoAttachmentReplyLl.setVisibility(videoMessage.isReply ? View.VISIBLE : View.GONE);
        // The forward name is hidden for replies and when authorName is null, so reply and forward
        // headers never show together.
        binding.myVideoForwardName.setVisibility(videoMessage.isReply || videoMessage.authorName == null ? View.GONE : View.VISIBLE);
        binding.myVideoForwardName.setText(videoMessage.authorName);
        binding.replyName.setText(videoMessage.replyAuthorName);
        binding.replyQuote.setText(videoMessage.replyQuoteText);
        // New listeners are created on every bind, replacing the previous ones, so each listener
        // holds the entity currently shown.
        binding.myVideoAttachmentReplyLl.setOnClickListener(new VideoReplyClickListener(videoMessage, this));
        binding.messageCellCv.setOnClickListener(new VideoCellClickListener(videoMessage, this));
        binding.messageCellCv.setOnLongClickListener(new VideoLongClickListener(this, binding, videoMessage));
    }

    @Override
    public final View getMessageCell() {
        // The message cell this holder exposes is the card, not the thumbnail image.
        MaterialCardView videoCard = binding.messageCellCv;
        return videoCard;
    }

    // Maps a send state ordinal to its switch case; case 1 is the state that offers a resend.
    public static final class ActionTypeMap {
        public static final int[] indexMap;

        static {
            // The array is zero-filled with one slot per ActionType value, so unset ordinals send
            // clicks to the default branch, which opens the media.
            int[] map = new int[ActionType.values(4).length];
            try {
                // Only ordinal 3 maps to case 1, which is the resend branch in
                // VideoCellClickListener.
                map[3] = 1;
            } catch (NoSuchFieldError e) {}
            indexMap = map;
        }
    }
}
