/*
 * Binds a new-message row whose whole layout is a single TextView that serves as its own root, so
 * there are no child IDs to check.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;

public final class ListItemNewMessageBinding implements ViewBinding {
  public final TextView rootView;

  public ListItemNewMessageBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemNewMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNewMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached for the parent's layout parameters, then added only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws NullPointerException with the message rootView. A non-null root that is not
   * a TextView throws ClassCastException at the cast.
   */
  public static ListItemNewMessageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemNewMessageBinding((TextView) rootView);
  }
}
