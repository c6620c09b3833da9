/*
 * Binds an event title row. bind resolves the day, month, group name and title TextViews by id
 * under a ConstraintLayout root, and if any is absent it throws naming the first id not found. The
 * four texts are separate views passed to the constructor in day, month, group name, title order.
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

public final class ListItemTitleEventBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView dayText;

  public final TextView groupNameText;

  public final TextView monthText;

  public final TextView titleText;

  /**
   * The constructor order (day, month, groupName, title) differs from the order the fields are
   * declared in. Swapping two TextView arguments would compile but would put text in the wrong
   * view.
   */
  public ListItemTitleEventBinding(ConstraintLayout rootView,
      TextView dayText, TextView monthText, TextView groupNameText,
      TextView titleText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.monthText = monthText;
    this.groupNameText = groupNameText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemTitleEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTitleEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_title_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemTitleEventBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookups run day, month, group name, title. For example, with only the month and title
      // views missing, the message names itemEventMontTv, the first failure.
      id = R.id.itemEventDayTv;
      TextView dayText = (TextView) x_2.m(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.itemEventMontTv;
      TextView monthText = (TextView) x_2.m(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.itemEventTitleNameGroupTv;
      TextView groupNameText = (TextView) x_2.m(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.itemEventTitleTv;
      TextView titleText = (TextView) x_2.m(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root type surfaces as
      // ClassCastException only once every child exists.
      return new ListItemTitleEventBinding((ConstraintLayout) rootView, dayText, monthText,
          groupNameText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
