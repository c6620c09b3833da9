/*
 * Binds a group video attachment row: it shows the sender, loading progress, a cover image and
 * reply or forward details, and wires touch, click, long-click and reply listeners to this
 * holder's callbacks. The cover comes from the image path or from a blur hash, depending on send
 * status, and both go through one transformation built in the constructor. touchPoint is shared
 * state that the long-click listener reads. The read callback fires last, after the row is fully
 * bound.
 */
package app.chat.group2;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.model2.GroupVideoMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import app.ui.AndroidUtils;
import app.upload.MessageCallbackRegistry;
import enums.ActionType;
import app.image.ImageBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemGroupVideoAttachmentBinding;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class GroupVideoAttachmentViewHolder extends BaseMessageViewHolder {

  public final ItemGroupVideoAttachmentBinding binding;
  public final MultiTransformation<Bitmap> imageOptions;
  public final Function3<String, String, Double, Unit> onMediaAttachmentClick;
  public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
  public final Function2<Long, String, Unit> onReadCallback;
  public final Function1<String, Unit> onReplyClick;
  public final MessageCallbackRegistry loadAttachmentHandler;

  /**
   * Reused point that VideoAttachmentLongClickListener reads to decide whether a long press opens
   * message actions.
   */
  public final PointF touchPoint;

  public GroupVideoAttachmentViewHolder(@NonNull ItemGroupVideoAttachmentBinding binding,
                                        @NonNull Function3<? super String, ? super String, ? super Double, Unit> onMediaAttachmentClick,
                                        @NonNull Function2<? super Long, ? super String, Unit> onReadCallback,
                                        @NonNull Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
                                        @NonNull Function1<? super String, Unit> onReplyClick,
                                        @NonNull MessageCallbackRegistry loadAttachmentHandler) {
    super(binding.getRoot());
    this.binding = binding;
    this.onMediaAttachmentClick = (Function3<String, String, Double, Unit>) onMediaAttachmentClick;
    this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
    this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
    this.onReplyClick = (Function1<String, Unit>) onReplyClick;
    this.loadAttachmentHandler = loadAttachmentHandler;

    touchPoint = new PointF();

    // Built once per holder: center-crop first, then round every corner except the bottom-left by
    // the message_card_radius dimension with no margin, so each image load reuses it.
    int radius = AndroidUtils.getDimenPixelSize(binding.getRoot().getContext(), R.dimen.message_card_radius);
    imageOptions = new MultiTransformation<>(
        new CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(radius, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT));
  }

  @Override
  public final View getMessageCell() {
    return binding.getRoot();
  }

  @Override
  public final void bind(BaseMessageUiEntity baseMessageUiEntity) {
    // Throws ClassCastException if the holder is handed another message type.
    GroupVideoMessageUiEntity message = (GroupVideoMessageUiEntity) baseMessageUiEntity;

    binding.profileAvatar.setData(message.getSenderImage(), message.getSenderName(),
        message.getSenderId(), message.senderDeleted());
    binding.profileName.setText(message.getSenderName());
    binding.groupReloadIv.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), message.playImageRes));
    // While loading, the progress bar replaces the reload icon; the registry's stored value seeds
    // it and registerProgress forwards later values for this message id.
    binding.groupVideoAttachmentPb.setVisibility(message.isLoading() ? View.VISIBLE : View.GONE);
    binding.groupReloadIv.setVisibility(message.isLoading() ? View.GONE : View.VISIBLE);
    binding.groupVideoAttachmentPb.setProgress((int) loadAttachmentHandler.getMessageValue(message.getMessageId2()));
    registerProgress(loadAttachmentHandler, message.getMessageId2(),
            new VideoProgressSetter(binding));


    // Ordinals 0 and 1 load the real image from its path; 2 and 3 draw only the blur hash; other
    // ordinals leave the image view as it was.
    switch (ActionType.ordinal(message.getSendStatus23())) {

      case 0:
      case 1: {

        String imageName = message.getImagePath();
        ImageBinder.loadImage(binding.groupVideoAttachmentIv, imageName,
            imageOptions, null);
        break;
      }
      case 2:
      case 3: {

        String blurHash = message.blurHash;
        ImageBinder.loadBlurHash(binding.groupVideoAttachmentIv, imageOptions, blurHash);
        break;
      }
    }

    // Background colour and elevation come from the message itself, so they can differ from row to
    // row.
    binding.messageCellCv.setCardBackgroundColor(AndroidUtils.getColor(itemView.getContext(),
        message.cardBackgroundColorRes));
    binding.messageCellCv.setCardElevation(message.cardElevation);
    binding.groupVideoReplyLl.setVisibility(message.isReply ? View.VISIBLE : View.GONE);
    // The forward name appears only for a non-reply whose author name is non-null.
    binding.groupVideoForwardName.setVisibility(!message.isReply && message.authorName22 != null ?
        View.VISIBLE : View.GONE);
    binding.groupVideoForwardName.setText(message.authorName22);
    binding.replyName.setText(message.replyAuthorName);
    binding.replyQuote.setText(message.replyQuoteText);
    binding.groupVideoReplyLl.setOnClickListener(new VideoReplyClickListener(this, message));
    // Listeners are recreated on each bind so they capture the message now shown.
    binding.messageCellCv.setOnTouchListener(new MessageTouchListener(this, itemView, 2));
    binding.messageCellCv.setOnClickListener(new VideoMediaClickListener(this, message));

    binding.messageCellCv.setOnLongClickListener(
            new VideoAttachmentLongClickListener(this, binding, message));

    // Reports an unread message with its destination id and message id; read messages trigger
    // nothing.
    if (!message.isRead) {                  //readMark
      onReadCallback.invoke(message.getDestinationId(), message.getMessageId2());
    }
  }

}
