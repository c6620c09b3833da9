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

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/** A view binding for {@link CardView} instances inflated from the {@code layout_global_notification_user_joined} layout. */
public final class LayoutGlobalNotificationUserJoinedBinding implements ViewBinding {
  /** The root of this binding, which is the view it was inflated from. */
  @NonNull
  public final CardView root;

  /**
   * accountType, image, message and name hold the globalNotification children. groupPreviewNameLl
   * and image_arrow are checked in bind but not kept.
   */
  @NonNull
  public final TextView accountType;

  /**
   * Typed as PersonAvatarImageView, so the layout's globalNotificationImage must be that widget,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final PersonAvatarImageView image;

  /** image, under the view id's name, which the host's in-app banner reads it by. */
  @NonNull
  public final PersonAvatarImageView globalNotificationImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  /**
   * Argument order must match the call in bind. accountType, message and name are all TextView, so
   * swapping them would still compile.
   */
  public LayoutGlobalNotificationUserJoinedBinding(@NonNull CardView root,
      @NonNull TextView accountType, @NonNull PersonAvatarImageView image,
      @NonNull TextView message, @NonNull TextView name) {
    this.root = root;
    this.accountType = accountType;
    this.image = image;
    this.globalNotificationImage = image;
    this.message = message;
    this.name = name;
  }

  /** @return {@link #root} */
  @Override
  @NonNull
  public final CardView getRoot() {
    return root;
  }

  /**
   * Inflates a new view hierarchy from the given {@link LayoutInflater}.
   * @param inflater the {@link LayoutInflater} used to inflate the view hierarchy
   *
   * @return a new view binding instance
   * @throws NullPointerException if {@code inflater} is {@code null}
   */
  @NonNull
  public static LayoutGlobalNotificationUserJoinedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the given {@link LayoutInflater}.
   * @param inflater the {@link LayoutInflater} used to inflate the view hierarchy
   * @param parent an optional parent to be used for defaulting the inflation attributes of the
   *     view hierarchy's root view. If a {@code parent} is given and {@code attachToParent} is
   *     {@code true}, then the inflated view hierarchy gets attached to {@code parent}
   * @param attachToParent whether the inflated view hierarchy should be attached to
   *     {@code parent}
   *
   * @return a new view binding instance
   * @throws NullPointerException if {@code inflater} is {@code null}
   */
  @NonNull
  public static LayoutGlobalNotificationUserJoinedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToRoot is always false here. Attaching happens below, so bind runs on the inflated
    // root rather than on the parent.
    View view = inflater.inflate(R.layout.layout_global_notification_user_joined, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds given view to a new {@link LayoutGlobalNotificationUserJoinedBinding} instance.
   * @param view root view to bind
   *
   * @return a new view binding instance
   * @throws NullPointerException if a required child view is missing from {@code view}
   */
  @NonNull
  public static LayoutGlobalNotificationUserJoinedBinding bind(@NonNull View view) {

    // id always holds the last ID looked up. When a lookup returns null, the exception names the
    // first missing child in this order.
    int id;
    missingId: {
      id = R.id.globalNotificationAccountType;
      TextView globalNotificationAccountType = (TextView) x_2.m(view, id);
      if (globalNotificationAccountType == null) {
        break missingId;
      }

      id = R.id.globalNotificationImage;
      PersonAvatarImageView globalNotificationImage = (PersonAvatarImageView) x_2.m(view, id);
      if (globalNotificationImage == null) {
        break missingId;
      }

      id = R.id.globalNotificationMessage;
      TextView globalNotificationMessage = (TextView) x_2.m(view, id);
      if (globalNotificationMessage == null) {
        break missingId;
      }

      id = R.id.globalNotificationName;
      TextView globalNotificationName = (TextView) x_2.m(view, id);
      if (globalNotificationName == null) {
        break missingId;
      }

      id = R.id.groupPreviewNameLl;
      LinearLayout groupPreviewNameLl = (LinearLayout) x_2.m(view, id);
      if (groupPreviewNameLl == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = (ImageView) x_2.m(view, id);
      if (imageArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a CardView.
      return new LayoutGlobalNotificationUserJoinedBinding((CardView) view, globalNotificationAccountType,
          globalNotificationImage, globalNotificationMessage, globalNotificationName);
    }
    // A required child view is missing; report it by its resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
