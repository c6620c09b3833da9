/*
 * Wraps a layout whose root is itself a FragmentContainerView, so binding needs no child lookups:
 * bind checks the root for null, casts it and stores it.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainFlowBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public FragmentMainFlowBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentMainFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainFlowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainFlowBinding bind(View rootView) {
    // With no child lookup, nothing else would touch rootView before the cast, and casting null
    // succeeds, so without this check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new FragmentMainFlowBinding(fragmentContainer);
  }
}
