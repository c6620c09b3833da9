/*
 * Binds a group event message card into a list row. The constructor stores the read, open and
 * respond callbacks. It also creates the pointer position shared with ActionClickListener and
 * builds one image transformation reused for every cover load. bind reports the message through
 * onReadCallback unless isReply is set, then fills the cover, sender, texts, participants and
 * action button from the message fields. It installs two click listeners: the whole card opens the
 * event by timestamp, and the action text raises the respond action through ActionClickListener
 * kind 0.
 */
package app.chat.group2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model2.GroupPlaceMessageUiEntity;
import app.event.JoinEventStatus;
import app.image.ImageBinder;
import app.ui.AndroidUtils;
import app.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemGroupEventMessageBinding;

public final class EventMessageViewHolder extends RecyclerView.ViewHolder {

  public final ItemGroupEventMessageBinding binding;
  public final Function2<Long, String, Unit> onReadCallback;
  public final Function1<Long, Unit> openEventCallback;
  public final Function4<Long, JoinEventStatus, View, PointF, Unit> onRespondAction;
  /**
   * ActionClickListener kind 0 changes this object in place, setting it to the action text's end
   * edge and bottom before passing it to onRespondAction.
   */
  public final PointF pointerPosition;
  public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageOptions;

  public EventMessageViewHolder(ItemGroupEventMessageBinding binding, Function2<? super Long, ? super String, Unit> onReadCallback, Function1<? super Long, Unit> openEventCallback, Function4<? super Long, ? super JoinEventStatus, ? super View, ? super PointF, Unit> onRespondAction) {
    super(binding.rootLayout);
    Intrinsics.checkNotNullParameter(onReadCallback, "onReadCallback");
    Intrinsics.checkNotNullParameter(openEventCallback, "openEventCallback");
    Intrinsics.checkNotNullParameter(onRespondAction, "onRespondAction");
    this.binding = binding;
    this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
    this.openEventCallback = (Function1<Long, Unit>) openEventCallback;
    this.onRespondAction = (Function4<Long, JoinEventStatus, View, PointF, Unit>) onRespondAction;
    this.pointerPosition = new PointF();
    Context context = binding.rootLayout.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
    int radius = AndroidUtils.getDimenPixelSize(context, R.dimen.event_image_radius);
    // Glide applies the transformations in order. The image is first center-cropped to the target
    // size, then all four corners are rounded with the event image radius and zero margin.
    this.imageOptions = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(radius, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL));
  }

  public final void bind(GroupPlaceMessageUiEntity message) {
    ItemGroupEventMessageBinding binding = this.binding;
    // The read report depends on isReply; a message with isReply set is never reported from here.
    if (!message.isReply) {
      onReadCallback.invoke(message.destinationId, message.id);
    }
    ImageView imageView = binding.coverImage;
    Intrinsics.checkNotNullExpressionValue(imageView, "groupEventCoverIv");
    ImageBinder.loadImage(imageView, message.imagePath, imageOptions, null);
    binding.avatar.setProfile(message.senderImage, message.senderName, message.senderId, message.senderDeleted);
    binding.dayView.setDate(message.replyAuthorId);
    binding.titleText.setText(message.blurHash);
    binding.sentTime.setText(message.sendTime);
    binding.placeText.setText(message.placeText);
    TextView textView = binding.placeText;
    Intrinsics.checkNotNullExpressionValue(textView, "groupEventPlaceTv");
    UiHelpers.setEndIcon(textView, message.maxHeight);
    TextView textView2 = binding.placeText;
    Context context = this.itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
    // The colours and drawables are resource ids taken from the message and resolved against the
    // row's context on each bind.
    textView2.setTextColor(AndroidUtils.getColor(context, message.sendStatusRes));
    binding.participantsCount.setText(String.valueOf(message.unreadCount));
    binding.participantsView.setParticipants(message.listOfProfileAvatarData);
    TextView textView3 = binding.actionText;
    Context context2 = this.itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
    textView3.setTextColor(AndroidUtils.getColor(context2, message.maxWidth));
    binding.actionText.setText(this.itemView.getContext().getString(message.cardBackgroundColorRes));
    TextView textView4 = binding.actionText;
    Context context3 = this.itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
    textView4.setBackground(AndroidUtils.getDrawable(context3, message.cardElevation));
    Number readCount = message.readCount;
    // When readCount is null the compound drawables are cleared explicitly; otherwise a reused row
    // would keep the start icon of the message it showed before.
    if (readCount != null) {
      readCount.intValue();
      TextView textView5 = binding.actionText;
      Intrinsics.checkNotNullExpressionValue(textView5, "groupEventActionTv");
      UiHelpers.setStartIcon(textView5, message.readCount);
    } else {
      TextView textView6 = binding.actionText;
      Intrinsics.checkNotNullExpressionValue(textView6, "groupEventActionTv");
      textView6.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
    View rootView = binding.rootLayout;
    Intrinsics.checkNotNullExpressionValue(rootView, "root");
    // The anonymous listener captures the message of this bind, so a reused holder opens the event
    // it currently shows.
    rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        EventMessageViewHolder.this.openEventCallback.invoke(message.timestamp);
      }
    });
    // With kind 0, ActionClickListener treats first as this holder and second as the message.
    binding.actionText.setOnClickListener(new ActionClickListener(0, this, message));
  }
}
