/*
 * Binds a ClosedSendEventMessageUiEntity into a row: cover image, date, title, send time, a status
 * mark drawable and colored place text. Unlike the group event holder, it reports no reads and
 * shows no sender avatar. Instead, a ClosedMyEventClickListener built on each bind decides on
 * click between resending and opening the event. The image transformation is built once in the
 * constructor and reused on every bind.
 */
package app.chat.group2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import enums.ActionType;
import app.chat.model2.ClosedSendEventMessageUiEntity;
import app.image.ImageBinder;
import app.image.FadeTransition;
import app.image.RoundedCornersTransform;
import app.ui.AndroidUtils;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemClosedMyEventMessageBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClosedMyEventViewHolder extends RecyclerView.ViewHolder {
  public final ItemClosedMyEventMessageBinding binding;
  public final Function1<String, Unit> resendCallback;
  public final Function1<Long, Unit> openEventCallback;
  /**
   * Fade then rounded corners with event_image_radius, shared by every bind of this holder.
   */
  public final com.bumptech.glide.load.MultiTransformation<Bitmap> coverImageLoader;

  public ClosedMyEventViewHolder(ItemClosedMyEventMessageBinding binding,
      Function1<? super String, Unit> resendCallback, Function1<? super Long, Unit> openEventCallback) {
    super(binding.rootLayout);

    vf.j_2.f(resendCallback, "resendCallback");
    vf.j_2.f(openEventCallback, "openEventCallback");
    this.binding = binding;
    this.resendCallback = (Function1<String, Unit>) resendCallback;
    this.openEventCallback = (Function1<Long, Unit>) openEventCallback;
    Context context = binding.rootLayout.getContext();
    vf.j_2.e(context, "binding.root.context");
    int radius = AndroidUtils.getDimenPixelSize(context, R.dimen.event_image_radius);
    this.coverImageLoader = new com.bumptech.glide.load.MultiTransformation<>(new FadeTransition(), new RoundedCornersTransform(radius, 1));
  }

  public final void bind(final ClosedSendEventMessageUiEntity item) {
    ItemClosedMyEventMessageBinding binding = this.binding;
    final ImageView coverImage = binding.coverImage;
    vf.j_2.e(coverImage, "closedMyMessageCoverIv");
    ImageBinder.load(coverImage, item.imageUrl, this.coverImageLoader, null);
    binding.dayView.setDate(item.startEventTime);
    binding.titleText.setText(item.title);
    binding.sentTime.setText(item.sendTime);
    ImageView readMark = binding.readMark;
    Context markContext = itemView.getContext();
    vf.j_2.e(markContext, "itemView.context");
    // Here sendStatusMark is a drawable resource id. It is resolved on each bind, so the mark
    // follows the status of the item now bound.
    readMark.setImageDrawable(AndroidUtils.getDrawable(markContext, item.sendStatusMark));
    binding.placeText.setText(item.placeText);
    TextView placeText = binding.placeText;
    Context placeContext = itemView.getContext();
    vf.j_2.e(placeContext, "itemView.context");
    placeText.setTextColor(AndroidUtils.getColor(placeContext, item.placeColorRes));
    View root = binding.rootLayout;
    vf.j_2.e(root, "root");
    // A new listener is made on each bind, so a click reads the sendStatus of the item bound now
    // and not an earlier one.
    root.setOnClickListener((View.OnClickListener)(new ClosedMyEventClickListener(item, this)));
  }

  // Maps send status ordinals to the switch cases of the click listener
  public static final class MessageTypeIndexMap {
    /**
     * Indexed by ActionType ordinal. Slots left at 0 fall to the default branch of the listener's
     * switch.
     */
    public static final int[] typeIndex;

    static {
      // The length comes from ActionType.values(4). A lookup with an ordinal at or beyond that
      // length would throw.
      int[] indices = new int[ActionType.values(4).length];
      try {
        // Slot 3 is the only one set, so a status with ordinal 3 is the only one that leads to
        // resend.
        indices[3] = 1;
      } catch (NoSuchFieldError e) {}
      typeIndex = indices;
    }
  }
}
