/*
 * Binds a list item whose only view is a TextView root. inflate builds it, and bind checks it for
 * null and wraps it.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemDeleteEventBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ListItemDeleteEventBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeleteEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeleteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the TextView itself is returned for bind. The item joins parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_delete_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeleteEventBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a TextView.
    return new ListItemDeleteEventBinding((TextView) rootView);
  }
}
