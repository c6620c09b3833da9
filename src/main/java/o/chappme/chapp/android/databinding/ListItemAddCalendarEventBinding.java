/*
 * Binds a list item layout made of a single TextView, which is both the root and the only view
 * exposed. inflate builds the view, and bind checks it and wraps it.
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

public final class ListItemAddCalendarEventBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ListItemAddCalendarEventBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item view itself, which bind needs. Adding it
    // to parent is a separate step.
    View root = inflater.inflate(R.layout.list_item_add_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddCalendarEventBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails this cast with ClassCastException.
    return new ListItemAddCalendarEventBinding((TextView) rootView);
  }
}
