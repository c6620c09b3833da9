/*
 * Binds a row for an event message the user sent, filling cover, date, title, place, status mark,
 * participants and an action button from values the message already holds. Two nested click
 * listeners route taps. The action button reports the event, its join status and an anchor point
 * to onRespondAction. The card either resends the message or opens the event, depending on send
 * status. The holder exposes its callbacks so those listeners can reach them.
 */
package app.chat.group2;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model2.SendEventMessageUiEntity;
import app.event.JoinEventStatus;
import app.ui.AndroidUtils;
import app.util.UiHelpers;
import enums.ActionType;
import app.image.ImageBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemMyEventMessageBinding;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class MyEventMessageViewHolder extends RecyclerView.ViewHolder {

  public final ItemMyEventMessageBinding binding;
  public final MultiTransformation<Bitmap> imageOptions;

  public final Function1<String, Unit> resendCallback;
  public final Function1<Long, Unit> openEventCallback;
  public final Function4<Long, JoinEventStatus, View, PointF, Unit> onRespondAction;

  public MyEventMessageViewHolder(@NonNull ItemMyEventMessageBinding binding,
                                  @NonNull Function1<? super String, Unit> resendCallback,
      @NonNull Function1<? super Long, Unit> openEventCallback, @NonNull Function4<? super Long, ? super JoinEventStatus, ? super View, ? super PointF, Unit> onRespondAction) {

    super(binding.getRoot());
    this.binding = binding;
    this.resendCallback = (Function1<String, Unit>) resendCallback;
    this.openEventCallback = (Function1<Long, Unit>) openEventCallback;
    this.onRespondAction = (Function4<Long, JoinEventStatus, View, PointF, Unit>) onRespondAction;

    // Built once: center-crop, then round all corners by the event_image_radius dimension.
    int radius = AndroidUtils.getDimenPixelSize(binding.getRoot().getContext(), R.dimen.event_image_radius);
    imageOptions = new MultiTransformation<>(new CenterCrop(),
        new jp.wasabeef.glide.transformations.RoundedCornersTransformation(radius, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL));
  }

  public final void bind(@NonNull SendEventMessageUiEntity message) {
    ImageBinder.loadImage(binding.myEventCoverIv, message.imageUrl, imageOptions, null);
    binding.dayView.setDate(message.startEventTime);
    binding.title.setText(message.title);
    binding.sentTime.setText(message.sendTime);

    // Colours and drawables arrive as resource ids and are resolved against the row's context
    // here.
    binding.readMark.setImageDrawable(AndroidUtils.getDrawable(itemView.getContext(), message.sendStatusMark));

    binding.myMessageEventPlaceTv.setText(message.placeText);

    UiHelpers.setEndIcon(binding.myMessageEventPlaceTv, message.placeImageRes);

    binding.myMessageEventPlaceTv.setTextColor(AndroidUtils.getColor(itemView.getContext(), message.placeColorRes));

    binding.myEventActionTv.setTextColor(AndroidUtils.getColor(itemView.getContext(), message.textActionButton));

    binding.myEventActionTv.setBackground(AndroidUtils.getDrawable(itemView.getContext(), message.actionButtonBg));

    // Clearing the compound drawables when there is no icon stops a recycled row from keeping the
    // previous message's icon.
    if (message.actionIcon != null) {
      UiHelpers.setStartIcon(binding.myEventActionTv, message.actionIcon);
    } else {
      binding.myEventActionTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
    }

    // New listeners are created on each bind so they capture the message now shown.
    binding.myEventActionTv.setOnClickListener(new EventActionClickListener(binding, this,
        message));
    binding.getRoot().setOnClickListener(new EventCardClickListener(message, this));

    binding.myEventActionTv.setText(itemView.getContext().getString(message.actionTextRes));
    // The count is shown as plain text from countParticipants; the avatars go to the participants
    // view separately.
    binding.participantsCount.setText(String.valueOf(message.countParticipants));
    binding.participants.setParticipants(message.listOfProfileAvatarData);

  }

  /**
   * Reports a tap on the action button with an anchor point at the button's end edge, placed
   * vertically at about the row's middle plus half the button's height.
   */
  public static final class EventActionClickListener implements View.OnClickListener {

    public final ItemMyEventMessageBinding binding;
    public final MyEventMessageViewHolder holder;
    public final SendEventMessageUiEntity message;

    public EventActionClickListener(@NonNull ItemMyEventMessageBinding binding,
                                    @NonNull MyEventMessageViewHolder holder,
                                    @NonNull SendEventMessageUiEntity message) {
      this.binding = binding;
      this.holder = holder;
      this.message = message;
    }

    @Override
    public final void onClick(View v) {
      // startEdge holds the end edge returned by getEndEdge, which becomes the anchor's x.
      float startEdge = UiHelpers.getEndEdge(binding.myEventActionTv);
      // The integer halves truncate before they are added; e.g. top 200, row height 151 and button
      // height 41 give 200 + 75 + 20 = 295.
      float topEdge = (float) holder.itemView.getTop() + holder.itemView.getHeight() / 2 + binding.myEventActionTv.getHeight() / 2;
      holder.onRespondAction.invoke(message.eventId, message.joinEventStatus, binding.myEventActionTv, new PointF(startEdge, topEdge));
    }
  }

  /**
   * Ordinal 3 resends the message by its message id; every other send status opens the event by
   * its event id.
   */
  public static final class EventCardClickListener implements View.OnClickListener {

    public final SendEventMessageUiEntity message;
    public final MyEventMessageViewHolder holder;

    public EventCardClickListener(@NonNull SendEventMessageUiEntity message, @NonNull MyEventMessageViewHolder holder) {
      this.message = message;
      this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
      switch (ActionType.ordinal(message.sendStatus)) {
        case 3:
          holder.resendCallback.invoke(message.messageId);
          break;

        default:
          holder.openEventCallback.invoke(message.eventId);
          break;
      }

    }
  }

}
