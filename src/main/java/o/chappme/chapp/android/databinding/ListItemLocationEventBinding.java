/*
 * Binds a location event row that shows an address and a name under a constraint-layout root.
 * inflate builds the row and passes the root to bind. bind requires four IDs, in the order
 * address, arrow, label, name, and throws a NullPointerException naming the first absent one. Each
 * kept text view is exposed under two field names.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;

import x5.x_2;

public final class ListItemLocationEventBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView itemEventLocationAddressTv;

  // The same view as itemEventLocationAddressTv.
  public final TextView addressText;

  public final TextView itemEventLocationNameTv;

  // The same view as itemEventLocationNameTv.
  public final TextView nameText;

  /**
   * Only the two text views are passed in; each is assigned to its own field and then to its
   * alias, so addressText and nameText point to the same objects.
   */
  public ListItemLocationEventBinding(ConstraintLayout rootView,
      TextView itemEventLocationAddressTv, TextView itemEventLocationNameTv) {
    this.rootView = rootView;
    this.itemEventLocationAddressTv = itemEventLocationAddressTv;
    this.addressText = this.itemEventLocationAddressTv;
    this.itemEventLocationNameTv = itemEventLocationNameTv;
    this.nameText = this.itemEventLocationNameTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemLocationEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemLocationEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters; the view is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_location_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemLocationEventBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.itemEventLocationAddressTv;
      TextView itemEventLocationAddressTv = (TextView) x_2.m(rootView, id);
      if (itemEventLocationAddressTv == null) {
        break missingId;
      }

      // The arrow and label images must both be present, but the binding stores neither of them.
      id = R.id.itemEventLocationArrow;
      ImageView itemEventLocationArrow = (ImageView) x_2.m(rootView, id);
      if (itemEventLocationArrow == null) {
        break missingId;
      }

      id = R.id.itemEventLocationLabel;
      ImageView itemEventLocationLabel = (ImageView) x_2.m(rootView, id);
      if (itemEventLocationLabel == null) {
        break missingId;
      }

      id = R.id.itemEventLocationNameTv;
      TextView itemEventLocationNameTv = (TextView) x_2.m(rootView, id);
      if (itemEventLocationNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemLocationEventBinding((ConstraintLayout) rootView,
          itemEventLocationAddressTv, itemEventLocationNameTv);
    }
    // Because the checks run in order, a layout missing every child reports
    // itemEventLocationAddressTv, the first ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
