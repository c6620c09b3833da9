/*
 * Binds a group location message into a row. The row shows either a stored snapshot image or, when
 * imagePath is empty, a live MapView that is handed a LocationMapReadyCallback. bind also reports
 * unread items and sets the sender, place, reply and forward details. It attaches new click, touch
 * and long-click listeners that call back into the callbacks stored by the constructor.
 * saveBitmapCallback and cornerRadius are not used by bind; they are public, and this holder is
 * passed to LocationMapReadyCallback.
 */
package app.chat.group2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.chat.interlocutor.LocationMapReadyCallback;
import app.chat.mapping.BaseMessageUiEntity;
import app.chat.model2.GroupLocationMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import app.image.FadeTransition;
import app.image.ImageBinder;
import app.image.RoundedCornersTransform;
import app.ui.AndroidUtils;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemGroupLocationMessageBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GroupLocationViewHolder extends BaseMessageViewHolder {
  public final ItemGroupLocationMessageBinding binding;
  public final Function2<Long, String, Unit> onReadCallback;
  /**
   * Takes a Bitmap and two strings. Nothing in this class invokes it.
   */
  public final uf.q<Bitmap, String, String, Unit> saveBitmapCallback;
  public final Function2<Double, Double, Unit> openMapCallback;
  public final uf.q<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
  public final Function1<String, Unit> replyCallback;
  /**
   * One mutable point per holder, reused across binds. GroupLocationLongClickListener compares its
   * x with the location image edge.
   */
  public final PointF lastTouchPoint;
  /**
   * Fade then corner rounding with cornerRadius. It is built once and reused for every snapshot
   * load.
   */
  public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageLoader;
  /** message_card_radius in pixels, which the map snapshot is rounded by as the stored image is. */
  public final int cornerRadius;

  @Override
  public final View getMessageCell() {
    ConstraintLayout root = this.binding.rootLayout;
    vf.j_2.e(root, "binding.root");
    return (View)root;
  }

  @Override
  public final void bind(BaseMessageUiEntity message) {
    // 8 and 0 are View.GONE and View.VISIBLE. forwardVisibility starts hidden and only becomes
    // visible in the check below.
    int forwardVisibility = 8;
    int visible = 0;
    GroupLocationMessageUiEntity item = (GroupLocationMessageUiEntity) message;
    ItemGroupLocationMessageBinding binding = this.binding;
    // Each bind of an unread item calls this again, because isRead is not flipped here.
    if (!item.isRead) {
      this.onReadCallback.invoke(item.destinationId, item.messageId);
    }

    binding.profileAvatar.setSender(item.senderImage, item.senderName, item.senderId, item.senderDeleted);
    binding.profileName.setText(item.senderName);
    boolean noImage;
    // imagePath must be non-null. An empty string selects the live map, and any other value
    // selects the stored image.
    if (item.imagePath.length() == 0) {
      noImage = true;
    } else {
      noImage = false;
    }

    // showMap only ever holds 1 or 0, so exactly one of the two branches below runs.
    int showMap;
    if (noImage) {
      showMap = 1;
    } else {
      showMap = 0;
    }

    // Without a stored snapshot the live map is shown instead of the image
    if (showMap == 1) {
      // The map view is created and resumed and made visible before getMapAsync registers the ready
      // callback for this item.
      binding.mapView.onCreate(null);
      binding.mapView.onResume();
      View view = (View)binding.mapView;
      vf.j_2.e(view, "groupLocationMapView");
      view.setVisibility(visible);
      view = (View)binding.locationImage;
      vf.j_2.e(view, "groupLocationIv");
      view.setVisibility(View.GONE);
      // The callback receives this item, the binding and this holder, so the map is set up for the
      // message bound now.
      binding.mapView.getMapAsync(new LocationMapReadyCallback(item, binding, this, 1));
    } else if (showMap == 0) {
      ImageView locationImage = this.binding.locationImage;
      vf.j_2.e(locationImage, "binding.groupLocationIv");
      // Only the map's visibility changes in this branch; none of its lifecycle methods are called
      // here.
      binding.mapView.setVisibility(View.GONE);
      locationImage.setVisibility(visible);
      // The stored snapshot goes through imageLoader and gets the fade and rounded corners built
      // in the constructor.
      ImageBinder.load(locationImage, item.imagePath, this.imageLoader, null);
    }

    binding.nameText.setText(item.locationName);
    binding.addressText.setText(item.locationAddress);
    binding.sentTime.setText(item.sendTime);
    MaterialCardView messageCard = binding.messageCard;
    Context context = this.itemView.getContext();
    vf.j_2.e(context, "itemView.context");
    // The card background is reset to colorBackgroundPrimary on each bind, and its elevation comes
    // from the item.
    messageCard.setCardBackgroundColor(AndroidUtils.getColor(context, R.color.colorBackgroundPrimary));
    binding.messageCard.setCardElevation(item.cardElevation);
    View view = (View)binding.replyLayout;
    vf.j_2.e(view, "groupLocationReplyLl");
    byte replyVisibility;
    // 0 is View.VISIBLE and 8 is View.GONE, so the reply block shows only for replies.
    if (item.isReply) {
      replyVisibility = 0;
    } else {
      replyVisibility = 8;
    }

    view.setVisibility(replyVisibility);
    view = (View)binding.forwardName;
    vf.j_2.e(view, "groupLocationForwardName");
    boolean showForward;
    // The forward label shows only for non-replies that have a forward author. With isReply false
    // and an author set it is visible; with isReply true it is hidden whatever the author.
    if (!item.isReply && item.forwardAuthorName != null) {
      showForward = true;
    } else {
      showForward = false;
    }

    if (showForward) {
      forwardVisibility = visible;
    }

    view.setVisibility(forwardVisibility);
    // These texts are set whether or not their views are visible, so hidden views never keep a
    // previous item's text.
    binding.forwardName.setText(item.forwardAuthorName);
    binding.replyName.setText(item.replyAuthorName);
    binding.replyQuote.setText(item.replyQuoteText);
    view = (View)binding.replyLayout;
    vf.j_2.e(view, "groupLocationReplyLl");
    // Each bind replaces the listeners with new instances that capture this item.
    view.setOnClickListener((View.OnClickListener)(new GroupReplyClickListener(this, item)));
    view = (View)binding.messageCard;
    vf.j_2.e(view, "messageCellCv");
    view.setOnClickListener((View.OnClickListener)(new GroupLocationOpenListener(this, item)));
    view = (View)binding.messageCard;
    vf.j_2.e(view, "messageCellCv");
    View itemView = this.itemView;
    vf.j_2.e(itemView, "itemView");
    view.setOnTouchListener((View.OnTouchListener)(new RippleTouchListener(this, itemView, 0)));
    view = (View)binding.messageCard;
    vf.j_2.e(view, "messageCellCv");
    // A long press on the card reaches onMessageAction only through the edge check in
    // GroupLocationLongClickListener.
    view.setOnLongClickListener((View.OnLongClickListener)(new GroupLocationLongClickListener(this, binding, item)));
  }

  public GroupLocationViewHolder(ItemGroupLocationMessageBinding binding,
      Function2<? super Long, ? super String, Unit> onReadCallback,
      uf.q<? super Bitmap, ? super String, ? super String, Unit> saveBitmapCallback,
      Function2<? super Double, ? super Double, Unit> openMapCallback,
      uf.q<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
      Function1<? super String, Unit> onReplyClick) {
    // The root layout becomes this holder's itemView.
    super(binding.rootLayout);

    vf.j_2.f(onReadCallback, "onReadCallback");
    vf.j_2.f(saveBitmapCallback, "saveBitmapCallback");
    vf.j_2.f(openMapCallback, "openMapCallback");
    vf.j_2.f(onMessageAction, "onMessageAction");
    vf.j_2.f(onReplyClick, "onReplyClick");
    this.binding = binding;
    this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
    this.saveBitmapCallback = (uf.q<Bitmap, String, String, Unit>) saveBitmapCallback;
    this.openMapCallback = (Function2<Double, Double, Unit>) openMapCallback;
    this.onMessageAction = (uf.q<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
    this.replyCallback = (Function1<String, Unit>) onReplyClick;
    this.lastTouchPoint = new PointF();
    Context context = binding.rootLayout.getContext();
    vf.j_2.e(context, "binding.root.context");
    // Resolved once per holder from message_card_radius. The same value is stored in the field and
    // used for the image transformation.
    int cornerRadius = AndroidUtils.getDimenPixelSize(context, R.dimen.message_card_radius);
    this.cornerRadius = cornerRadius;
    imageLoader = new com.bumptech.glide.load.MultiTransformation<>(new FadeTransition(), new RoundedCornersTransform(cornerRadius, 12));
  }

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
