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

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/** A view binding for {@link CardView} instances inflated from the {@code layout_global_notification_removed_from_group} layout. */
public final class LayoutGlobalNotificationRemovedFromGroupBinding implements ViewBinding {
  /** The root of this binding, which is the view it was inflated from. */
  @NonNull
  public final CardView root;

  /**
   * Only the root is kept. The six children checked in bind must be present, but none of them is
   * stored, so this binding gives no direct access to them.
   */
  public LayoutGlobalNotificationRemovedFromGroupBinding(@NonNull CardView root) {
    this.root = root;
  }

  /** @return {@link #root} */
  @Override
  @NonNull
  public final View getRoot() {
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
  public static LayoutGlobalNotificationRemovedFromGroupBinding inflate(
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
  public static LayoutGlobalNotificationRemovedFromGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToRoot is always false here. The parent only supplies layout parameters, and attaching
    // happens below, so bind runs on the inflated root rather than on the parent.
    View view = inflater.inflate(R.layout.layout_global_notification_removed_from_group, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds given view to a new {@link LayoutGlobalNotificationRemovedFromGroupBinding} instance.
   * @param view root view to bind
   *
   * @return a new view binding instance
   * @throws NullPointerException if a required child view is missing from {@code view}
   */
  @NonNull
  public static LayoutGlobalNotificationRemovedFromGroupBinding bind(@NonNull View view) {

    // id always holds the last ID looked up. When a lookup returns null, the exception names the
    // first missing child in this order.
    int id;
    missingId: {
      id = R.id.globalNotificationAccountType;
      // Casting a null result does not throw, so the null check still runs. A child of a different
      // type throws ClassCastException here.
      TextView globalNotificationAccountType = (TextView) x_2.m(view, id);
      if (globalNotificationAccountType == null) {
        break missingId;
      }

      id = R.id.globalNotificationImage;
      ImageView globalNotificationImage = (ImageView) x_2.m(view, id);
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
      return new LayoutGlobalNotificationRemovedFromGroupBinding((CardView) view);
    }
    // A required child view is missing; report it by its resource name.
    String resourceName = view.getResources().getResourceName(id);
    // Reached only through break missingId, with id naming the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
