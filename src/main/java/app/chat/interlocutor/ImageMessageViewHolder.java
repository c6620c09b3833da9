/*
 * Binds a received image message into one chat list row and wires up its gestures. bind reads a
 * ReceivedImageMessageUiEntity and reports it as read while it is unread. It then fills in the
 * time, card colour, reply and forward labels and the attachment progress bar, and picks the image
 * source from the send status. On ACTION_DOWN the touch listener records the press point in
 * touchPoint, and the long-click listener later reads that point to decide whether to raise
 * messageAction, so the point must be written before a long press is judged. Every bind rebuilds
 * the listeners, so they capture the message currently shown.
 */
package app.chat.interlocutor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.chat.mapping.BaseMessageUiEntity;
import enums.ActionType;
import app.chat.ui.BaseMessageViewHolder;
import app.image.ImageBinder;
import app.ui.AndroidUtils;
import app.upload.MessageCallbackRegistry;
import chat.message.ui.ReceivedImageMessageUiEntity;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemInterlocutorImageMessageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageMessageViewHolder extends BaseMessageViewHolder {
    public final ItemInterlocutorImageMessageBinding binding;
    public final MessageCallbackRegistry attachmentLoader;
    public final uf.q<String, Boolean, Double, Unit> mediaAttachmentClick;
    public final uf.q<BaseMessageUiEntity, View, PointF, Unit> messageAction;
    /**
     * Built once per holder: CenterCrop first fills the target, then RoundedCornersTransformation
     * rounds every corner except bottom-left with the card radius and a zero margin.
     */
    public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageLoader;
    /**
     * Reused rather than reallocated: MessageTouchListener2 overwrites it on each ACTION_DOWN, and
     * MessageLongClickListener reads it for the same press.
     */
    public final PointF touchPoint;
    public final Function2<Long, String, Unit> readCallback;
    public final Function1<String, Unit> replyClick;

    public ImageMessageViewHolder(ItemInterlocutorImageMessageBinding binding, uf.q<? super String, ? super Boolean, ? super Double, Unit> onMediaAttachmentClick, Function2<? super Long, ? super String, Unit> onReadCallback, uf.q<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction, Function1<? super String, Unit> onReplyClick, MessageCallbackRegistry loadAttachmentHandler) {
        super(binding.rootLayout);
        ConstraintLayout constraintLayout = binding.rootLayout;
        vf.j_2.e(constraintLayout, "binding.root");
        vf.j_2.f(onMediaAttachmentClick, "onMediaAttachmentClick");
        vf.j_2.f(onReadCallback, "onReadCallback");
        vf.j_2.f(onMessageAction, "onMessageAction");
        vf.j_2.f(onReplyClick, "onReplyClick");
        vf.j_2.f(loadAttachmentHandler, "loadAttachmentHandler");
        this.binding = binding;
        // The casts only narrow the wildcard parameter types to the exact field types; the same
        // callback instances are stored.
        this.mediaAttachmentClick = (uf.q)onMediaAttachmentClick;
        this.readCallback = (Function2)onReadCallback;
        this.messageAction = (uf.q)onMessageAction;
        this.replyClick = (Function1)onReplyClick;
        this.attachmentLoader = loadAttachmentHandler;
        this.touchPoint = new PointF();
        Context context = binding.rootLayout.getContext();
        vf.j_2.e(context, "binding.root.context");
        // Radius for the rounded corners, resolved once here from the message_card_radius
        // dimension against this row's context.
        int defaultRadius = AndroidUtils.getDimenPixelSize(context, R.dimen.message_card_radius);
        this.imageLoader = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(defaultRadius, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT));
    }

    @Override
    public final View getMessageCell() {
        // Returns the same root layout that was handed to the base constructor.
        ConstraintLayout constraintLayout = this.binding.rootLayout;
        vf.j_2.e(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public final void bind(BaseMessageUiEntity item) {
        // Kept for SwipeReplyCallback, which reads the bound message from the holder.
        this.item = item;
        ItemInterlocutorImageMessageBinding binding = this.binding;
        // Unchecked cast: binding any other entity type throws ClassCastException.
        ReceivedImageMessageUiEntity message = (ReceivedImageMessageUiEntity)item;
        if (!message.isRead) {
            // Fires on every bind while isRead is false, so rebinding the same unread entity
            // reports it again.
            this.readCallback.invoke(message.destinationId, message.messageId);
        }
        TextView textView = binding.attachmentSentTime;
        String string = message.sendTime;
        textView.setText(string);
        MaterialCardView materialCardView = binding.messageCard;
        int n = message.cardBackgroundColorRes;
        Context context = this.itemView.getContext();
        vf.j_2.e(context, "itemView.context");
        // cardBackgroundColorRes is a colour resource id, which is turned into a colour value
        // before it reaches the card.
        int n2 = AndroidUtils.getColor(context, n);
        materialCardView.setCardBackgroundColor(n2);
        materialCardView.setCardElevation(message.cardElevation);
        View interlocutorImageReplyLl = binding.replyLayout;
        vf.j_2.e(interlocutorImageReplyLl, "interlocutorImageReplyLl");
        interlocutorImageReplyLl.setVisibility(message.isReply ? View.VISIBLE : View.GONE);
        View forwardNameView = binding.forwardName;
        vf.j_2.e(forwardNameView, "interlocutorImageForwardName");
        // A reply takes precedence: a reply never shows the forward name, even when authorName3 is
        // set, although the text below is set either way.
        boolean hasForwardName = !message.isReply && message.authorName3 != null;
        int n3 = hasForwardName ? View.VISIBLE : View.GONE;
        forwardNameView.setVisibility(n3);
        TextView appCompatTextView2 = binding.forwardName;
        String string2 = message.authorName3;
        appCompatTextView2.setText(string2);
        TextView appCompatTextView3 = binding.replyName;
        String string3 = message.replyAuthorName;
        appCompatTextView3.setText(string3);
        TextView appCompatTextView4 = binding.replyQuote;
        String string4 = message.replyQuoteText;
        appCompatTextView4.setText(string4);
        View interlocutorImageAttachmentPb = binding.attachmentProgress;
        vf.j_2.e(interlocutorImageAttachmentPb, "interlocutorImageAttachmentPb");
        boolean n6 = message.isLoading;
        int n4 = n6 ? View.VISIBLE : View.GONE;
        interlocutorImageAttachmentPb.setVisibility(n4);
        // Seeds the bar with the registry's current value for this message, so a recycled row
        // starts from this message's progress; the value is cast to int.
        binding.attachmentProgress.setProgress((int) this.attachmentLoader.getMessageValue(message.messageId));
        // Later values for this message id reach the bar through ProgressUpdater, which writes
        // into this same binding.
        registerProgress(this.attachmentLoader, message.messageId, new ProgressUpdater(binding));
        // The send status decides between the full image, a blur preview and the reload icon
        int i = ActionType.ordinal(message.sendStatus4);
        // An ordinal outside 0 to 3 matches no branch, which leaves the reload icon and the image
        // as an earlier bind set them.
        if (i != 0) {
            if (i == 1) {
                String string5 = message.imagePath;
                ItemInterlocutorImageMessageBinding binding2 = this.binding;
                View interlocutorReloadIv = binding2.reloadIcon;
                vf.j_2.e(interlocutorReloadIv, "interlocutorReloadIv");
                interlocutorReloadIv.setVisibility(View.GONE);
                ImageView interlocutorImageAttachmentIv = binding2.imageAttachment;
                vf.j_2.e(interlocutorImageAttachmentIv, "interlocutorImageAttachmentIv");
                // Passes the shared transformation, so the full image gets the same crop and
                // corners as the blur preview.
                ImageBinder.loadImage(interlocutorImageAttachmentIv, string5, imageLoader, null);
            } else if (i == 3) {
                ItemInterlocutorImageMessageBinding binding3 = this.binding;
                View interlocutorReloadIv2 = binding3.reloadIcon;
                vf.j_2.e(interlocutorReloadIv2, "interlocutorReloadIv");
                interlocutorReloadIv2.setVisibility(View.VISIBLE);
                ImageView interlocutorImageAttachmentIv2 = binding3.imageAttachment;
                vf.j_2.e(interlocutorImageAttachmentIv2, "interlocutorImageAttachmentIv");
                ImageBinder.loadBlurHash(interlocutorImageAttachmentIv2, imageLoader, message.blurHash);
            } else if (i == 2) {
                ItemInterlocutorImageMessageBinding binding4 = this.binding;
                View interlocutorReloadIv3 = binding4.reloadIcon;
                vf.j_2.e(interlocutorReloadIv3, "interlocutorReloadIv");
                interlocutorReloadIv3.setVisibility(View.GONE);
                ImageView interlocutorImageAttachmentIv3 = binding4.imageAttachment;
                vf.j_2.e(interlocutorImageAttachmentIv3, "interlocutorImageAttachmentIv");
                ImageBinder.loadBlurHash(interlocutorImageAttachmentIv3, imageLoader, message.blurHash);
            }
        } else {
            ItemInterlocutorImageMessageBinding binding5 = this.binding;
            View interlocutorReloadIv4 = binding5.reloadIcon;
            vf.j_2.e(interlocutorReloadIv4, "interlocutorReloadIv");
            interlocutorReloadIv4.setVisibility(View.GONE);
            ImageView interlocutorImageAttachmentIv4 = binding5.imageAttachment;
            vf.j_2.e(interlocutorImageAttachmentIv4, "interlocutorImageAttachmentIv");
            ImageBinder.loadBlurHash(interlocutorImageAttachmentIv4, imageLoader, message.blurHash);
        }
        interlocutorImageReplyLl = binding.replyLayout;
        vf.j_2.e(interlocutorImageReplyLl, "interlocutorImageReplyLl");
        // Each listener is replaced on every bind and captures this message, so taps act on the
        // entity now shown.
        interlocutorImageReplyLl.setOnClickListener(new ReplyClickListener2(this, message));
        materialCardView = binding.messageCard;
        vf.j_2.e(materialCardView, "messageCellCv");
        materialCardView.setOnClickListener(new MediaAttachmentClickListener(this, message));
        materialCardView = binding.messageCard;
        vf.j_2.e(materialCardView, "messageCellCv");
        View itemView = this.itemView;
        vf.j_2.e(itemView, "itemView");
        // kind 0 selects the image-holder branch, which stores the ACTION_DOWN point into
        // touchPoint and returns false so click and long click still run.
        materialCardView.setOnTouchListener(new MessageTouchListener2(this, materialCardView, itemView, 0));
        materialCardView = binding.messageCard;
        vf.j_2.e(materialCardView, "messageCellCv");
        // Relies on touchPoint having been set by the touch listener above during the same press.
        materialCardView.setOnLongClickListener(new MessageLongClickListener(this, binding, message));
    }
}
