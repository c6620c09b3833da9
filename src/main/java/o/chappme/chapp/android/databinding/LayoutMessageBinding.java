package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

/** A view binding for {@link TextView} instances inflated from the {@code layout_message} layout. */
public final class LayoutMessageBinding implements ViewBinding {
  /** The root of this binding, which is the view it was inflated from. */
  @NonNull
  public final TextView root;

  /**
   * The same object as root. The layout's root is itself the message view.
   */
  @NonNull
  public final TextView message;

  public LayoutMessageBinding(@NonNull TextView root, @NonNull TextView message) {
    this.root = root;
    this.message = message;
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
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToRoot is always false here. Attaching happens below, so bind runs on the inflated
    // view rather than on the parent.
    View view = inflater.inflate(R.layout.layout_message, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds given view to a new {@link LayoutMessageBinding} instance; the view is both the root
   * and the message.
   * @param view root view to bind
   *
   * @return a new view binding instance
   * @throws NullPointerException if {@code view} is {@code null}
   */
  @NonNull
  public static LayoutMessageBinding bind(@NonNull View view) {
    // No child lookups are done here, so this is the only null check on the input.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same view. A view that is not a TextView throws ClassCastException, and
    // no missing-child error can occur.
    return new LayoutMessageBinding((TextView) view, (TextView) view);
  }
}
