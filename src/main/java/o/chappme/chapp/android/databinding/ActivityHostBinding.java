/*
 * Wraps the activity_host layout for the host activity. inflate builds the view tree from that
 * layout and passes it to bind. bind checks that a hostContainer child exists and returns a
 * binding holding the root FrameLayout. Both root and container hold that same root view, so
 * getRoot and getAppContainer return one object.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;

public final class ActivityHostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  public ActivityHostBinding(@NonNull FrameLayout root, @NonNull FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  /** The whole host screen, where the in-app notification banners are shown. */
  @NonNull
  public FrameLayout getAppContainer() {
    return container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false, so parent only supplies layout
    // parameters. The view is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostBinding bind(@NonNull View rootView) {
    FrameLayout container = (FrameLayout) rootView;
    // This lookup only guards that the layout has a hostContainer child. The result is not kept,
    // so a layout without that child fails here and names the missing id.
    FragmentContainerView hostContainer = ViewBindings.findChildViewById(rootView, R.id.hostContainer);
    if (hostContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.hostContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityHostBinding((FrameLayout) rootView, container);
  }
}
