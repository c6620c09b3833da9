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
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * Holds the views of item_group_location_message. bind never passes a null view to the
 * constructor, so every field of an instance it returns is non-null.
 */
public final class ItemGroupLocationMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView groupLocationAddressTv;

  public final TextView groupLocationForwardName;

  public final ImageView groupLocationIv;

  public final MapView groupLocationMapView;

  public final TextView groupLocationNameTv;

  public final LinearLayoutCompat groupLocationReplyLl;

  public final TextView groupLocationReplyName;

  public final TextView groupLocationReplyQuote;

  public final TextView groupLocationSentTime;

  public final TextView groupMessageProfileName;

  public final MaterialCardView messageCellCv;

  public final PersonAvatarImageView messageProfileAvatar;

  // The same view as rootView, under the name the group message holders read.
  public final ConstraintLayout rootLayout;

  // The same view as groupLocationAddressTv, under the name the group message holders read.
  public final TextView addressText;

  // The same view as groupLocationNameTv, under the name the group message holders read.
  public final TextView nameText;

  // The same view as groupLocationForwardName, under the name the group message holders read.
  public final TextView forwardName;

  // The same view as groupLocationIv, under the name the group message holders read.
  public final ImageView locationImage;

  // The same view as groupLocationMapView, under the name the group message holders read.
  public final MapView mapView;

  // The same view as messageCellCv, under the name the group message holders read.
  public final MaterialCardView messageCard;

  // The same view as groupLocationReplyLl, under the name the group message holders read.
  public final LinearLayoutCompat replyLayout;

  // The same view as groupLocationReplyName, under the name the group message holders read.
  public final TextView replyName;

  // The same view as groupLocationReplyQuote, under the name the group message holders read.
  public final TextView replyQuote;

  // The same view as groupLocationSentTime, under the name the group message holders read.
  public final TextView sentTime;

  // The same view as groupMessageProfileName, under the name the group message holders read.
  public final TextView profileName;

  // The same view as messageProfileAvatar, under the name the group message holders read.
  public final PersonAvatarImageView profileAvatar;

  /**
   * Most arguments are TextViews next to one another. Reordering them at a call site still
   * compiles and binds text to the wrong views.
   */
  public ItemGroupLocationMessageBinding(ConstraintLayout rootView,
      TextView groupLocationAddressTv, TextView groupLocationForwardName,
      ImageView groupLocationIv, MapView groupLocationMapView, TextView groupLocationNameTv,
      LinearLayoutCompat groupLocationReplyLl, TextView groupLocationReplyName,
      TextView groupLocationReplyQuote, TextView groupLocationSentTime,
      TextView groupMessageProfileName, MaterialCardView messageCellCv,
      PersonAvatarImageView messageProfileAvatar) {
    this.rootView = rootView;
    this.groupLocationAddressTv = groupLocationAddressTv;
    this.groupLocationForwardName = groupLocationForwardName;
    this.groupLocationIv = groupLocationIv;
    this.groupLocationMapView = groupLocationMapView;
    this.groupLocationNameTv = groupLocationNameTv;
    this.groupLocationReplyLl = groupLocationReplyLl;
    this.groupLocationReplyName = groupLocationReplyName;
    this.groupLocationReplyQuote = groupLocationReplyQuote;
    this.groupLocationSentTime = groupLocationSentTime;
    this.groupMessageProfileName = groupMessageProfileName;
    this.messageCellCv = messageCellCv;
    this.messageProfileAvatar = messageProfileAvatar;
    this.rootLayout = rootView;
    this.addressText = groupLocationAddressTv;
    this.nameText = groupLocationNameTv;
    this.forwardName = groupLocationForwardName;
    this.locationImage = groupLocationIv;
    this.mapView = groupLocationMapView;
    this.messageCard = messageCellCv;
    this.replyLayout = groupLocationReplyLl;
    this.replyName = groupLocationReplyName;
    this.replyQuote = groupLocationReplyQuote;
    this.sentTime = groupLocationSentTime;
    this.profileName = groupMessageProfileName;
    this.profileAvatar = messageProfileAvatar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Every id below must resolve under rootView, and rootView must be a ConstraintLayout for the
   * cast at the return. A type mismatch on any view throws ClassCastException rather than the
   * missing-view message.
   */
  public static ItemGroupLocationMessageBinding bind(View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when more than one view is
      // absent.
      id = R.id.groupLocationAddressTv;
      TextView groupLocationAddressTv = (TextView) x_2.m(rootView, id);
      if (groupLocationAddressTv == null) {
        break missingId;
      }

      id = R.id.groupLocationForwardName;
      TextView groupLocationForwardName = (TextView) x_2.m(rootView, id);
      if (groupLocationForwardName == null) {
        break missingId;
      }

      id = R.id.groupLocationIv;
      ImageView groupLocationIv = (ImageView) x_2.m(rootView, id);
      if (groupLocationIv == null) {
        break missingId;
      }

      id = R.id.groupLocationMapView;
      MapView groupLocationMapView = (MapView) x_2.m(rootView, id);
      if (groupLocationMapView == null) {
        break missingId;
      }

      id = R.id.groupLocationNameTv;
      TextView groupLocationNameTv = (TextView) x_2.m(rootView, id);
      if (groupLocationNameTv == null) {
        break missingId;
      }

      // groupLocationReadMark is only checked for presence and is not stored. Removing it from the
      // layout still makes bind throw, even though nothing here reads it.
      id = R.id.groupLocationReadMark;
      if (x_2.m(rootView, id) == null) {
        break missingId;
      }

      id = R.id.groupLocationReplyLl;
      LinearLayoutCompat groupLocationReplyLl = (LinearLayoutCompat) x_2.m(rootView, id);
      if (groupLocationReplyLl == null) {
        break missingId;
      }

      id = R.id.groupLocationReplyName;
      TextView groupLocationReplyName = (TextView) x_2.m(rootView, id);
      if (groupLocationReplyName == null) {
        break missingId;
      }

      id = R.id.groupLocationReplyQuote;
      TextView groupLocationReplyQuote = (TextView) x_2.m(rootView, id);
      if (groupLocationReplyQuote == null) {
        break missingId;
      }

      id = R.id.groupLocationSentTime;
      TextView groupLocationSentTime = (TextView) x_2.m(rootView, id);
      if (groupLocationSentTime == null) {
        break missingId;
      }

      id = R.id.groupMessageProfileName;
      TextView groupMessageProfileName = (TextView) x_2.m(rootView, id);
      if (groupMessageProfileName == null) {
        break missingId;
      }

      id = R.id.messageCellCv;
      MaterialCardView messageCellCv = (MaterialCardView) x_2.m(rootView, id);
      if (messageCellCv == null) {
        break missingId;
      }

      id = R.id.messageProfileAvatar;
      PersonAvatarImageView messageProfileAvatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (messageProfileAvatar == null) {
        break missingId;
      }

      return new ItemGroupLocationMessageBinding((ConstraintLayout) rootView,
          groupLocationAddressTv, groupLocationForwardName, groupLocationIv,
          groupLocationMapView, groupLocationNameTv, groupLocationReplyLl,
          groupLocationReplyName, groupLocationReplyQuote, groupLocationSentTime,
          groupMessageProfileName, messageCellCv, messageProfileAvatar);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemGroupLocationMessageBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ItemGroupLocationMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned binding is built the same way whether or
    // not it is added below.
    View root = inflater.inflate(R.layout.item_group_location_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
