/*
 * Wraps a layout whose root is a single fragment container and has no child views to look up, so
 * bind only null-checks and casts that root.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreateProfileFlowBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public FragmentCreateProfileFlowBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentCreateProfileFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreateProfileFlowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_profile_flow, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws a NullPointerException whose message is rootView. A root of any class other
   * than FragmentContainerView throws a ClassCastException at the cast.
   */
  public static FragmentCreateProfileFlowBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCreateProfileFlowBinding((FragmentContainerView) rootView);
  }
}
