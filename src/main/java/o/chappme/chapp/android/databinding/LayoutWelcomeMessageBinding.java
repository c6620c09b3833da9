/*
 * Binds the welcome message layout, whose top element is a CardView, and exposes no child views.
 * The inflate overloads build the view tree and pass its root to bind.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutWelcomeMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public LayoutWelcomeMessageBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_welcome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomeMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a CardView.
    return new LayoutWelcomeMessageBinding((CardView) rootView);
  }
}
