/*
 * Binds a search-place row. bind looks up the subtitle and title TextViews by id under a
 * ConstraintLayout root, and if either is absent it throws with a message naming that id.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ListItemSearchPlaceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView subtitleText;

  public final TextView titleText;

  public ListItemSearchPlaceBinding(ConstraintLayout rootView,
      TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemSearchPlaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSearchPlaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means the parent only shapes the layout params,
    // and the view is added only when attachToParent is true. A true flag with a null parent
    // throws.
    View root = inflater.inflate(R.layout.list_item_search_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSearchPlaceBinding bind(View rootView) {
    int id;
    missingId: {
      // The subtitle is looked up before the title, so when both are missing the message names
      // searchPlaceItemSubTitleTv.
      id = R.id.searchPlaceItemSubTitleTv;
      TextView subtitleText = (TextView) x_2.m(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.searchPlaceItemTitleTv;
      TextView titleText = (TextView) x_2.m(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new ListItemSearchPlaceBinding((ConstraintLayout) rootView, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
