/*
 * Wraps the fragment_registration_flow layout, whose root is a FragmentContainerView and from
 * which no child views are taken, so the root is the only field and bind does no id lookups.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRegistrationFlowBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  public FragmentRegistrationFlowBinding(
    @NonNull FragmentContainerView rootView
  ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationFlowBinding bind(@NonNull View view) {
    // With no child ids to check, a null view is the only failure tested; the message names the
    // root field rather than a resource id.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root of the layout is not a FragmentContainerView.
    return new FragmentRegistrationFlowBinding((FragmentContainerView) view);
  }

  @NonNull
  public static FragmentRegistrationFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFlowBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.fragment_registration_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
