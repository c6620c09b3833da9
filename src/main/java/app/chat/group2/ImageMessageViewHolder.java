/*
 * Binds a group image message into a reused list row and wires up its interactions. The
 * constructor checks and stores the callbacks and the progress registry, and builds one image
 * transformation for all loads. bind fills the sender and time, reports unread messages, shows
 * progress from the registry and registers for updates. It then picks the picture source from the
 * attachment state: a blur-hash placeholder, the real image, or a placeholder with the reload
 * view. Finally it applies the card style and the reply and forward sections, and installs fresh
 * listeners that capture the bound message.
 */
package app.chat.group2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.model2.GroupImageMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import app.image.ImageBinder;
import enums.ActionType;
import app.ui.AndroidUtils;
import app.upload.MessageCallbackRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemGroupImageMessageBinding;

public final class ImageMessageViewHolder extends BaseMessageViewHolder {

  public final ItemGroupImageMessageBinding binding;
  public final Function3<String, String, Double, Unit> onMediaAttachmentClick;
  public final Function2<Long, String, Unit> onReadCallback;
  public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
  public final Function1<String, Unit> onReplyClick;
  public final MessageCallbackRegistry loadAttachmentHandler;
  /**
   * Shared with ImageLongClickListener, which compares its x against the attachment image's edges.
   */
  public final PointF pointerPosition;
  public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageOptions;

  public ImageMessageViewHolder(ItemGroupImageMessageBinding binding, Function3<? super String, ? super String, ? super Double, Unit> onMediaAttachmentClick, Function2<? super Long, ? super String, Unit> onReadCallback, Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction, Function1<? super String, Unit> onReplyClick, MessageCallbackRegistry loadAttachmentHandler) {
    super(binding.root);
    Intrinsics.checkNotNullParameter(onMediaAttachmentClick, "onMediaAttachmentClick");
    Intrinsics.checkNotNullParameter(onReadCallback, "onReadCallback");
    Intrinsics.checkNotNullParameter(onMessageAction, "onMessageAction");
    Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
    Intrinsics.checkNotNullParameter(loadAttachmentHandler, "loadAttachmentHandler");
    ConstraintLayout root = binding.root;
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    this.binding = binding;
    this.onMediaAttachmentClick = (Function3<String, String, Double, Unit>) onMediaAttachmentClick;
    this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
    this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
    this.onReplyClick = (Function1<String, Unit>) onReplyClick;
    this.loadAttachmentHandler = loadAttachmentHandler;
    this.pointerPosition = new PointF();
    Context context = binding.root.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
    int radius = AndroidUtils.getDimenPixelSize(context, R.dimen.message_card_radius);
    // The image is center-cropped first, then the corners are rounded with the message card
    // radius; OTHER_BOTTOM_LEFT rounds every corner except the bottom-left one.
    this.imageOptions = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(radius, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT));
  }

  @Override public final View getMessageCell() {
    ConstraintLayout root = binding.root;
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }

  /**
   * uiEntity must be a GroupImageMessageUiEntity; any other BaseMessageUiEntity throws
   * ClassCastException here.
   */
  @Override public final void bind(BaseMessageUiEntity uiEntity) {
    GroupImageMessageUiEntity message = (GroupImageMessageUiEntity) uiEntity;
    ItemGroupImageMessageBinding binding = this.binding;
    binding.profileAvatar.setProfile(message.senderImage, message.senderName, message.senderId, message.senderDeleted);
    binding.profileName.setText(message.senderName);
    // Reported on every bind while isRead stays false, so repeated binds of the same unread entity
    // repeat the callback.
    if (!message.isRead) {
      onReadCallback.invoke(message.destinationId, message.messageId);
    }
    binding.sentTime.setText(message.sendTime);
    View progressBar = binding.attachmentProgress;
    Intrinsics.checkNotNullExpressionValue(progressBar, "groupImageAttachmentPb");
    // Visibility follows isLoading, but the value is seeded and the progress callback registered
    // whether or not loading is shown.
    progressBar.setVisibility(message.isLoading ? View.VISIBLE : View.GONE);
    binding.attachmentProgress.setProgress((int) loadAttachmentHandler.getMessageValue(message.messageId));
    registerProgress(loadAttachmentHandler, message.messageId, new ImageProgressCallback(binding));
    // Cases 0 and 2 show the blur hash without the reload view, case 1 loads imagePath, and case 3
    // shows the blur hash with the reload view visible. An ordinal outside 0 to 3 matches no case,
    // so the reload view and the image keep whatever the previous bind left on this reused row.
    switch (ActionType.ordinal(message.attachmentState)) {
      case 0:
      case 2:
        View reloadView = binding.reloadImage;
        Intrinsics.checkNotNullExpressionValue(reloadView, "groupReloadIv");
        reloadView.setVisibility(View.GONE);
        ImageView imageView2 = binding.attachmentImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "groupImageAttachmentIv");
        // Each handled case sets both the picture and the reload visibility; otherwise a reused
        // row would keep the previous message's picture.
        ImageBinder.loadBlurHash(imageView2, imageOptions, message.blurHash);
        break;
      case 1:
        String imagePath = message.imagePath;
        View reloadView3 = binding.reloadImage;
        Intrinsics.checkNotNullExpressionValue(reloadView3, "groupReloadIv");
        reloadView3.setVisibility(View.GONE);
        ImageView imageView4 = binding.attachmentImage;
        Intrinsics.checkNotNullExpressionValue(imageView4, "groupImageAttachmentIv");
        ImageBinder.loadImage(imageView4, imagePath, imageOptions, null);
        break;
      case 3:
        View reloadView5 = binding.reloadImage;
        Intrinsics.checkNotNullExpressionValue(reloadView5, "groupReloadIv");
        reloadView5.setVisibility(View.VISIBLE);
        ImageView imageView6 = binding.attachmentImage;
        Intrinsics.checkNotNullExpressionValue(imageView6, "groupImageAttachmentIv");
        ImageBinder.loadBlurHash(imageView6, imageOptions, message.blurHash);
        break;
    }
    MaterialCardView materialCardView = binding.messageCard;
    Context context = this.itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
    // The background colour and the elevation both come from the message on every bind.
    materialCardView.setCardBackgroundColor(AndroidUtils.getColor(context, message.cardBackgroundColorRes));
    binding.messageCard.setCardElevation(message.cardElevation);
    View replyLayout = binding.replyLayout;
    Intrinsics.checkNotNullExpressionValue(replyLayout, "groupImageReplyLl");
    // The forward name shows only for a non-reply message with a non-null forwardName, so the
    // reply and forward sections never appear together.
    replyLayout.setVisibility(message.isReply ? View.VISIBLE : View.GONE);
    View forwardView = binding.forwardName;
    Intrinsics.checkNotNullExpressionValue(forwardView, "groupImageForwardName");
    forwardView.setVisibility((!message.isReply && message.forwardName != null) ? View.VISIBLE : View.GONE);
    binding.forwardName.setText(message.forwardName);
    binding.replyName.setText(message.replyAuthorName);
    binding.replyQuote.setText(message.replyQuoteText);
    View replyLayout2 = binding.replyLayout;
    Intrinsics.checkNotNullExpressionValue(replyLayout2, "groupImageReplyLl");
    // Listeners are recreated on each bind because each one captures the message. A click on the
    // card opens the media through ForwardClickListener, and a click on the reply block passes
    // replyMessageId to onReplyClick.
    replyLayout2.setOnClickListener(new ReplyClickListener(this, message));
    MaterialCardView materialCardView2 = binding.messageCard;
    Intrinsics.checkNotNullExpressionValue(materialCardView2, "messageCellCv");
    materialCardView2.setOnClickListener(new ForwardClickListener(this, message));
    MaterialCardView materialCardView3 = binding.messageCard;
    Intrinsics.checkNotNullExpressionValue(materialCardView3, "messageCellCv");
    View view = this.itemView;
    Intrinsics.checkNotNullExpressionValue(view, "itemView");
    materialCardView3.setOnTouchListener(new MessageTouchListener(this, view, 1));
    MaterialCardView materialCardView4 = binding.messageCard;
    Intrinsics.checkNotNullExpressionValue(materialCardView4, "messageCellCv");
    materialCardView4.setOnLongClickListener(new ImageLongClickListener(this, binding, message));
  }
}
