/*
 * Binds the child views of item_interlocutor_location_message, a received location message with a
 * map view, an image, name and address texts, reply and forward fields, and a sent time. inflate
 * builds the view tree and passes its root to bind. bind checks eleven ids in order and stops at
 * the first null result with a NullPointerException that names it. Ten of the checked views go
 * into final fields. The read mark is required by bind, though no field holds it.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ItemInterlocutorLocationMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView addressText;

  public final TextView forwardName;

  public final ImageView locationImage;

  /**
   * A Maps MapView needs its lifecycle calls, such as onCreate and onResume, forwarded by whoever
   * owns this binding; the binding makes none of those calls itself.
   */
  public final MapView mapView;

  public final TextView nameText;

  public final LinearLayoutCompat replyLayout;

  public final TextView replyName;

  public final TextView replyQuote;

  public final TextView sentTime;

  public final MaterialCardView messageCard;

  /**
   * The parameter order differs from the lookup order in bind, and six parameters are TextViews.
   * Arguments are matched only by position, so a swap between same-typed views would still
   * compile.
   */
  public ItemInterlocutorLocationMessageBinding(ImageView locationImage, TextView addressText,
      TextView forwardName, TextView nameText, TextView replyName, TextView replyQuote,
      TextView sentTime, LinearLayoutCompat replyLayout, ConstraintLayout rootView,
      MapView mapView, MaterialCardView messageCard) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.forwardName = forwardName;
    this.locationImage = locationImage;
    this.mapView = mapView;
    this.nameText = nameText;
    this.replyLayout = replyLayout;
    this.replyName = replyName;
    this.replyQuote = replyQuote;
    this.sentTime = sentTime;
    this.messageCard = messageCard;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemInterlocutorLocationMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInterlocutorLocationMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_interlocutor_location_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInterlocutorLocationMessageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.interlocutorLocationAddressTv;
      TextView addressText = (TextView) x_2.m(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.interlocutorLocationForwardName;
      TextView forwardName = (TextView) x_2.m(rootView, id);
      if (forwardName == null) {
        break missingId;
      }

      id = R.id.interlocutorLocationIv;
      ImageView locationImage = (ImageView) x_2.m(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.interlocutorLocationMapView;
      MapView mapView = (MapView) x_2.m(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.interlocutorLocationNameTv;
      TextView nameText = (TextView) x_2.m(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.interlocutorLocationReadMark;
      // This view is required: a null here fails the whole bind even though the constructor takes
      // no read-mark argument.
      ImageView interlocutorLocationReadMark = (ImageView) x_2.m(rootView, id);
      if (interlocutorLocationReadMark == null) {
        break missingId;
      }

      id = R.id.interlocutorLocationReplyLl;
      LinearLayoutCompat replyLayout = (LinearLayoutCompat) x_2.m(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.interlocutorLocationReplyName;
      TextView replyName = (TextView) x_2.m(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.interlocutorLocationReplyQuote;
      TextView replyQuote = (TextView) x_2.m(rootView, id);
      if (replyQuote == null) {
        break missingId;
      }

      id = R.id.interlocutorLocationSentTime;
      TextView sentTime = (TextView) x_2.m(rootView, id);
      if (sentTime == null) {
        break missingId;
      }

      id = R.id.messageCellCv;
      MaterialCardView messageCard = (MaterialCardView) x_2.m(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eleven lookups have passed.
      return new ItemInterlocutorLocationMessageBinding(locationImage, addressText, forwardName,
          nameText, replyName, replyQuote, sentTime, replyLayout, (ConstraintLayout) rootView,
          mapView, messageCard);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
