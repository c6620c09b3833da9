/*
 * Binds layout_global_notification_invite_group, a CardView root whose bind step needs four
 * children: account type, image, message and a name shown in an EllipsizingTextView. The first one
 * missing, in that order, ends binding with a NullPointerException naming its id. A complete
 * layout yields a binding that keeps only the root card.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.EllipsizingTextView;

public final class LayoutGlobalNotificationInviteGroupBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public LayoutGlobalNotificationInviteGroupBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalNotificationInviteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalNotificationInviteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params while inflating. The view is added to it next only for
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_global_notification_invite_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalNotificationInviteGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup jumps past the return with id naming the failed view. For example, if only
    // globalNotificationMessage is absent, the two lookups before it pass and the error names it.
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
      // The name view must be an EllipsizingTextView; a view of another class under this id fails
      // the generic cast with ClassCastException.
      EllipsizingTextView globalNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (globalNotificationName == null) {
        break missingId;
      }

      // This is reached only after all four checks pass, and the root must be a CardView for the
      // cast to succeed.
      return new LayoutGlobalNotificationInviteGroupBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
