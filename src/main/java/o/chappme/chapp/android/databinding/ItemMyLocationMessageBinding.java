/*
 * Wraps the views of the item_my_location_message layout for one outgoing location message. Both
 * inflate overloads end in bind, which checks eleven required child ids in turn and throws a
 * NullPointerException naming the first missing one. When all are present, bind calls the
 * constructor. The constructor also fills five id-named alias fields. Four of them share the same
 * view objects as messageCell, locationIcon, replyLayout and forwardName. The fifth,
 * myLocationMapView, is the map view cast to LiteMapView.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.LiteMapView;
import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;

/**
 * A binding returned by bind has every one of its view fields non-null, since the constructor runs
 * only after all lookups succeed.
 */
public final class ItemMyLocationMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView messageCell;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView forwardName;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView readMark;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final TextView replyName;

  @NonNull
  public final TextView replyQuote;

  @NonNull
  public final TextView sentTime;
  // The same view as messageCell, under the name the message holders read.
  public final MaterialCardView messageCellCv;

  // The same view as locationIcon, under the name the message holders read.
  public final ImageView myLocationIv;

  // The same view as replyLayout, under the name the message holders read.
  public final LinearLayoutCompat myLocationReplyLl;

  // The same view as forwardName, under the name the message holders read.
  public final TextView myLocationForwardName;

  // The same view as map, under the name the message holders read.
  public final LiteMapView myLocationMapView;


  /**
   * Parameter order follows neither field order nor lookup order. bind passes arguments in exactly
   * this order, so a change here must be repeated there. Otherwise same-typed TextViews or
   * ImageViews would land in the wrong fields without any error.
   */
  public ItemMyLocationMessageBinding(@NonNull ImageView locationIcon,
      @NonNull ImageView readMark, @NonNull TextView address, @NonNull TextView forwardName,
      @NonNull TextView name, @NonNull TextView replyName, @NonNull TextView replyQuote,
      @NonNull TextView sentTime, @NonNull LinearLayoutCompat replyLayout,
      @NonNull ConstraintLayout rootView, @NonNull MapView map,
      @NonNull MaterialCardView messageCell) {
    this.rootView = rootView;
    this.messageCell = messageCell;
    this.address = address;
    this.forwardName = forwardName;
    this.locationIcon = locationIcon;
    this.map = map;
    this.name = name;
    this.readMark = readMark;
    this.replyLayout = replyLayout;
    this.replyName = replyName;
    this.replyQuote = replyQuote;
    this.sentTime = sentTime;
    this.messageCellCv = messageCell;
    this.myLocationIv = locationIcon;
    this.myLocationReplyLl = replyLayout;
    this.myLocationForwardName = forwardName;
    // The map view must be a LiteMapView at run time, or this cast throws ClassCastException while
    // the binding is being built.
    this.myLocationMapView = (LiteMapView) map;
  }

  /**
   * Returns the root as a ConstraintLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root and never the
    // parent. The parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_my_location_message, parent, false);
    if (attachToParent) {
      // Attaching this way needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLocationMessageBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any null lookup breaks out of this block with id left at the failing id. For example, a
    // missing myLocationMapView reports that id even though the four ids before it were found.
    missingId: {
      id = R.id.messageCellCv;
      MaterialCardView messageCell = ViewBindings.findChildViewById(rootView, id);
      if (messageCell == null) {
        break missingId;
      }

      id = R.id.myLocationAddressTv;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.myLocationForwardName;
      TextView forwardName = ViewBindings.findChildViewById(rootView, id);
      if (forwardName == null) {
        break missingId;
      }

      id = R.id.myLocationIv;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.myLocationMapView;
      // findChildViewById is generic. A view found under this id that is not a MapView fails with
      // ClassCastException at this assignment rather than returning null.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myLocationNameTv;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.myLocationReadMark;
      ImageView readMark = ViewBindings.findChildViewById(rootView, id);
      if (readMark == null) {
        break missingId;
      }

      id = R.id.myLocationReplyLl;
      LinearLayoutCompat replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.myLocationReplyName;
      TextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.myLocationReplyQuote;
      TextView replyQuote = ViewBindings.findChildViewById(rootView, id);
      if (replyQuote == null) {
        break missingId;
      }

      id = R.id.myLocationSentTime;
      TextView sentTime = ViewBindings.findChildViewById(rootView, id);
      if (sentTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The arguments follow the
      // constructor's order exactly.
      return new ItemMyLocationMessageBinding(locationIcon, readMark, address, forwardName, name,
          replyName, replyQuote, sentTime, replyLayout, (ConstraintLayout) rootView, map,
          messageCell);
    }
    // Turns the numeric id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
