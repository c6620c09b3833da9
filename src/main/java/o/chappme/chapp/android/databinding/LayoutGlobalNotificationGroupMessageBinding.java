/*
 * Binds layout_global_notification_group_message, a CardView root whose five children (account
 * type, avatar, group name, profile name and text) become public final fields. bind looks up seven
 * ids in order, the extra two being a name row and image_arrow, and throws a NullPointerException
 * naming the first one missing. After a successful bind every field is non-null.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

public final class LayoutGlobalNotificationGroupMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView groupPreviewAccountType;

  @NonNull
  public final PersonAvatarImageView groupPreviewAvatar;

  @NonNull
  public final TextView groupPreviewName;

  @NonNull
  public final TextView groupPreviewProfileName;

  @NonNull
  public final TextView groupPreviewText;

  /** rootView, under the name the host's in-app banner reads it by. */
  @NonNull
  public final CardView rootCard;

  public LayoutGlobalNotificationGroupMessageBinding(@NonNull CardView rootView,
      @NonNull TextView groupPreviewAccountType, @NonNull PersonAvatarImageView groupPreviewAvatar,
      @NonNull TextView groupPreviewName, @NonNull TextView groupPreviewProfileName,
      @NonNull TextView groupPreviewText) {
    this.rootView = rootView;
    this.rootCard = rootView;
    this.groupPreviewAccountType = groupPreviewAccountType;
    this.groupPreviewAvatar = groupPreviewAvatar;
    this.groupPreviewName = groupPreviewName;
    this.groupPreviewProfileName = groupPreviewProfileName;
    this.groupPreviewText = groupPreviewText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalNotificationGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalNotificationGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only lends layout params. When attachToParent is true the view is
    // added on the next line, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_global_notification_group_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalNotificationGroupMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A null at any step breaks out with id unchanged. For example, a layout that holds the avatar
    // but not groupPreviewName yields a message naming groupPreviewName.
    missingId: {
      id = R.id.groupPreviewAccountType;
      TextView groupPreviewAccountType = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewAccountType == null) {
        break missingId;
      }

      id = R.id.groupPreviewAvatar;
      // The avatar must be a PersonAvatarImageView; another view type under this id fails the
      // generic return cast with ClassCastException.
      PersonAvatarImageView groupPreviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewAvatar == null) {
        break missingId;
      }

      id = R.id.groupPreviewName;
      TextView groupPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewName == null) {
        break missingId;
      }

      // This row is checked for presence only and is not handed to the constructor.
      id = R.id.groupPreviewNameLl;
      LinearLayout groupPreviewNameLl = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewNameLl == null) {
        break missingId;
      }

      id = R.id.groupPreviewProfileName;
      TextView groupPreviewProfileName = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewProfileName == null) {
        break missingId;
      }

      id = R.id.groupPreviewText;
      TextView groupPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewText == null) {
        break missingId;
      }

      // This is also presence-only and the last check, so a missing image_arrow is reported only
      // once all six earlier ids have been found.
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      // Passes the five kept views in constructor order; the root cast throws ClassCastException
      // if the root is not a CardView.
      return new LayoutGlobalNotificationGroupMessageBinding((CardView) rootView,
          groupPreviewAccountType, groupPreviewAvatar, groupPreviewName, groupPreviewProfileName,
          groupPreviewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
