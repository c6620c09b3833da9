/*
 * Wraps the list_item_group_divider layout, which this binding reads no child views from, so it
 * holds only its root View and bind performs no lookups.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;

public final class ListItemGroupDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ListItemGroupDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.list_item_group_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupDividerBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException carrying the message rootView,
    // before any binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemGroupDividerBinding(rootView);
  }
}
