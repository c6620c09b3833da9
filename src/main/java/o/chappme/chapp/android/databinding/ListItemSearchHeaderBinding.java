/*
 * Binds a header row whose whole layout is a single TextView, so the root and headerTextView are
 * the same object and bind needs no id lookups.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemSearchHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView headerTextView;

  public ListItemSearchHeaderBinding(TextView rootView, TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemSearchHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSearchHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSearchHeaderBinding bind(View rootView) {
    // There is no child lookup that could fail, so a null root is the only missing case reported
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a TextView.
    TextView headerTextView = (TextView) rootView;

    return new ListItemSearchHeaderBinding(headerTextView, headerTextView);
  }
}
