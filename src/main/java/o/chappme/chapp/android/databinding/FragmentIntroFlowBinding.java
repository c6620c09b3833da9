/*
 * Wraps the fragment_intro_flow layout, whose root is itself the FragmentContainerView and which
 * has no child views to check. The inflate overloads build that root and hand it to bind, which
 * rejects null and wraps the cast root. getRoot returns it.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentIntroFlowBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public FragmentIntroFlowBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentIntroFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIntroFlowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does so when asked. A null parent with true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_intro_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIntroFlowBinding bind(View rootView) {
    // This is the only check bind makes, since there is no child ID to look up. The exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView throws ClassCastException here.
    return new FragmentIntroFlowBinding((FragmentContainerView) rootView);
  }
}
