/*
 * Binds a header row made of one TextView. The root, headerText and headerSubText are all the same
 * view, so text set through any of them shows in the one header.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemSharingHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView headerText;

  /** The header's text under the name the sharing list's binder sets. */
  public final TextView headerSubText;

  public ListItemSharingHeaderBinding(TextView rootView, TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerSubText = headerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemSharingHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSharingHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_sharing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSharingHeaderBinding bind(View rootView) {
    // A null root is rejected before the cast, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made. The cast fails with ClassCastException when the layout root is not a
    // TextView.
    TextView headerText = (TextView) rootView;

    return new ListItemSharingHeaderBinding(headerText, headerText);
  }
}
