/*
 * Wraps a progress layout that is inflated straight into a caller's container, so the binding's
 * root is that container and it exposes no child views.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutProgressBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and bind then wraps parent
    // itself, not a newly created root.
    inflater.inflate(R.layout.layout_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutProgressBinding(rootView);
  }
}
