/*
 * Binds a closed group event message into a list row: cover image, sender avatar, event date,
 * title, status text and colored place text. The constructor stores two callbacks and builds one
 * image transformation, which every later bind reuses. bind reports unread items through
 * onReadCallback. It wires a click on the whole row to openEventCallback with the item's eventId.
 */
package app.chat.group2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model2.ClosedGroupEventMessageUiEntity;
import app.image.ImageBinder;
import app.image.FadeTransition;
import app.image.RoundedCornersTransform;
import app.ui.AndroidUtils;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemClosedGroupEventMessageBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClosedGroupEventViewHolder extends RecyclerView.ViewHolder {
  public final ItemClosedGroupEventMessageBinding binding;
  public final Function2<Long, String, Unit> onReadCallback;
  public final Function1<Long, Unit> openEventCallback;
  /**
   * Fade plus rounded corners, built once per holder from event_image_radius and passed to each
   * ImageBinder.load call.
   */
  public final com.bumptech.glide.load.MultiTransformation<Bitmap> coverImageLoader;

  public ClosedGroupEventViewHolder(ItemClosedGroupEventMessageBinding binding,
      Function2<? super Long, ? super String, Unit> onReadCallback,
      Function1<? super Long, Unit> openEventCallback) {
    super(binding.rootLayout);

    vf.j_2.f(onReadCallback, "onReadCallback");
    vf.j_2.f(openEventCallback, "openEventCallback");
    this.binding = binding;
    // The wildcard-typed callbacks are stored under exact types; they are only invoked with a Long
    // and a String, which those wildcards accept.
    this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
    this.openEventCallback = (Function1<Long, Unit>) openEventCallback;
    new PointF();
    Context context = binding.rootLayout.getContext();
    vf.j_2.e(context, "binding.root.context");
    // The radius is resolved from the binding's context once here, not on every bind.
    int radius = AndroidUtils.getDimenPixelSize(context, R.dimen.event_image_radius);
    this.coverImageLoader = new com.bumptech.glide.load.MultiTransformation<>(new FadeTransition(), new RoundedCornersTransform(radius, 1));
  }

  public final void bind(final ClosedGroupEventMessageUiEntity item) {
    ItemClosedGroupEventMessageBinding binding = this.binding;
    // isRead is not changed here, so each bind of the same unread item calls onReadCallback again;
    // the receiver has to tolerate repeats when a row is rebound.
    if (!item.isRead) {
      this.onReadCallback.invoke(item.destinationId, item.id);
    }

    final ImageView coverImage = binding.coverImage;
    vf.j_2.e(coverImage, "closedGroupEventCoverIv");
    ImageBinder.load(coverImage, item.imageUrl, this.coverImageLoader, null);
    binding.avatar.setSender(item.senderImage, item.senderName, item.senderId, item.senderDeleted);
    binding.dayView.setDate(item.startEventTime);
    binding.titleText.setText(item.title);
    binding.sentTime.setText(item.sendStatusMark);
    binding.placeText.setText(item.placeText);
    TextView placeText = binding.placeText;
    Context context = itemView.getContext();
    vf.j_2.e(context, "itemView.context");
    // placeColorRes is a color resource id, resolved through the item view's context at bind time.
    placeText.setTextColor(AndroidUtils.getColor(context, item.placeColorRes));
    View root = binding.rootLayout;
    vf.j_2.e(root, "root");
    // The anonymous listener captures this bind's item, so each rebind replaces it and a click
    // opens the event currently shown.
    root.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ClosedGroupEventViewHolder.this.openEventCallback.invoke(item.eventId);
      }
    });
  }
}
