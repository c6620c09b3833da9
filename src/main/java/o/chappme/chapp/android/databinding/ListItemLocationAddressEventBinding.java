/*
 * Binds a location-address event row, which exposes only its name text and its constraint-layout
 * root. inflate builds the row and passes the root to bind. bind requires an arrow image, a label
 * image and the name text, checked in that order, and throws on the first absent one. The name
 * text is reachable under two field names.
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

public final class ListItemLocationAddressEventBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView itemEventLocationNameTv;

  // The same view as itemEventLocationNameTv.
  public final TextView nameText;

  public ListItemLocationAddressEventBinding(ConstraintLayout rootView,
      TextView itemEventLocationNameTv) {
    this.rootView = rootView;
    this.itemEventLocationNameTv = itemEventLocationNameTv;
    // nameText is an alias of itemEventLocationNameTv, not a separate view.
    this.nameText = this.itemEventLocationNameTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemLocationAddressEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemLocationAddressEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the parent only supplies layout parameters; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_location_address_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemLocationAddressEventBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.itemEventLocationArrow;
      // Both images are required for bind to succeed, although the binding keeps neither of them.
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
      return new ListItemLocationAddressEventBinding((ConstraintLayout) rootView,
          itemEventLocationNameTv);
    }
    // id is the first absent ID; for example, a layout with both images but no name text reports
    // itemEventLocationNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
