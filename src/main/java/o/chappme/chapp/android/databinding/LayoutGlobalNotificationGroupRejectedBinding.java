/*
 * Binds layout_global_notification_group_rejected, a CardView root, after verifying six children:
 * account type, image, message, name, a name row and image_arrow. Lookups run in that order, and
 * the first null ends binding with a NullPointerException that names the missing id. Only the card
 * root is kept in the binding.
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

public final class LayoutGlobalNotificationGroupRejectedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public LayoutGlobalNotificationGroupRejectedBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalNotificationGroupRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalNotificationGroupRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params during inflation. Attaching is done separately
    // below when attachToParent is true, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_global_notification_group_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalNotificationGroupRejectedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id on the view that was not found. For example, if
    // globalNotificationImage is absent, the account-type lookup has passed and the message names
    // globalNotificationImage.
    missingId: {
      id = R.id.globalNotificationAccountType;
      TextView globalNotificationAccountType = ViewBindings.findChildViewById(rootView, id);
      if (globalNotificationAccountType == null) {
        break missingId;
      }

      id = R.id.globalNotificationImage;
      ImageView globalNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (globalNotificationImage == null) {
        break missingId;
      }

      id = R.id.globalNotificationMessage;
      TextView globalNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (globalNotificationMessage == null) {
        break missingId;
      }

      id = R.id.globalNotificationName;
      TextView globalNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (globalNotificationName == null) {
        break missingId;
      }

      id = R.id.groupPreviewNameLl;
      LinearLayout groupPreviewNameLl = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewNameLl == null) {
        break missingId;
      }

      // This is the last lookup, so a layout lacking image_arrow fails only after every other
      // child was found.
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      // This is reached with all six present; any root type other than CardView fails the cast
      // with ClassCastException.
      return new LayoutGlobalNotificationGroupRejectedBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
