package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/** A view binding for {@link ConstraintLayout} instances inflated from the {@code layout_group_request_content} layout. */
public final class LayoutGroupRequestContentBinding implements ViewBinding {
  /** The root of this binding, which is the view it was inflated from. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only the root is kept. The accept and reject buttons, progress, text and title children are
   * checked in bind but not exposed.
   */
  public LayoutGroupRequestContentBinding(@NonNull ConstraintLayout root) {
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
  public static LayoutGroupRequestContentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutGroupRequestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToRoot is always false here. Attaching happens below, so bind runs on the inflated
    // root rather than on the parent.
    View view = inflater.inflate(R.layout.layout_group_request_content, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds given view to a new {@link LayoutGroupRequestContentBinding} instance.
   * @param view root view to bind
   *
   * @return a new view binding instance
   * @throws NullPointerException if a required child view is missing from {@code view}
   */
  @NonNull
  public static LayoutGroupRequestContentBinding bind(@NonNull View view) {

    // id always holds the last ID looked up. When a lookup returns null, the exception names the
    // first missing child in this order.
    int id;
    missingId: {
      id = R.id.groupRequestAcceptBtn;
      AppCompatButton groupRequestAcceptBtn = (AppCompatButton) x_2.m(view, id);
      if (groupRequestAcceptBtn == null) {
        break missingId;
      }

      id = R.id.groupRequestPb;
      Progress groupRequestPb = (Progress) x_2.m(view, id);
      if (groupRequestPb == null) {
        break missingId;
      }

      id = R.id.groupRequestRejectBtn;
      AppCompatButton groupRequestRejectBtn = (AppCompatButton) x_2.m(view, id);
      if (groupRequestRejectBtn == null) {
        break missingId;
      }

      id = R.id.groupRequestText;
      TextView groupRequestText = (TextView) x_2.m(view, id);
      if (groupRequestText == null) {
        break missingId;
      }

      id = R.id.groupRequestTitle;
      // groupRequestTitle must be a CardView. Any other type throws ClassCastException.
      CardView groupRequestTitle = (CardView) x_2.m(view, id);
      if (groupRequestTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new LayoutGroupRequestContentBinding((ConstraintLayout) view);
    }
    // A required child view is missing; report it by its resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
