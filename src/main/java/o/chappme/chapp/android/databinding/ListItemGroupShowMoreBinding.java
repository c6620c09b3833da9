/*
 * Binds the list_item_group_show_more layout, whose root is itself a TextView, so the binding
 * holds only that root and bind performs no child lookups.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;

public final class ListItemGroupShowMoreBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ListItemGroupShowMoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.list_item_group_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupShowMoreBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a TextView; any other type throws
    // ClassCastException.
    return new ListItemGroupShowMoreBinding((TextView) rootView);
  }
}
