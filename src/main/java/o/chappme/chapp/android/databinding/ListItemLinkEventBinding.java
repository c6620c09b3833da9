/*
 * Binds one link-event row: an address text, a label image and a name text under a
 * constraint-layout root. inflate builds the row and passes the root to bind. bind requires four
 * IDs, including an arrow image, and fails on the first absent one in the order address, arrow,
 * label, name. Only three children are kept, and two of them are also exposed under shorter alias
 * names.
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

public final class ListItemLinkEventBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView itemEventLinkAddressTv;

  // The same view as itemEventLinkAddressTv.
  public final TextView addressText;

  public final ImageView itemEventLinkLabel;

  // The same view as itemEventLinkLabel.
  public final ImageView label;

  public final TextView itemEventLinkNameTv;

  /**
   * The address and label views are each stored twice, once under their own name and once under
   * their alias, so both fields refer to one object.
   */
  public ListItemLinkEventBinding(ConstraintLayout rootView,
      TextView itemEventLinkAddressTv, ImageView itemEventLinkLabel,
      TextView itemEventLinkNameTv) {
    this.rootView = rootView;
    this.itemEventLinkAddressTv = itemEventLinkAddressTv;
    this.addressText = this.itemEventLinkAddressTv;
    this.itemEventLinkLabel = itemEventLinkLabel;
    this.label = this.itemEventLinkLabel;
    this.itemEventLinkNameTv = itemEventLinkNameTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemLinkEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemLinkEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false keeps the parent's layout parameters but defers
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_link_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemLinkEventBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.itemEventLinkAddressTv;
      TextView itemEventLinkAddressTv = (TextView) x_2.m(rootView, id);
      if (itemEventLinkAddressTv == null) {
        break missingId;
      }

      id = R.id.itemEventLinkArrow;
      // The arrow must exist for bind to succeed, but no field of the binding holds it.
      ImageView itemEventLinkArrow = (ImageView) x_2.m(rootView, id);
      if (itemEventLinkArrow == null) {
        break missingId;
      }

      id = R.id.itemEventLinkLabel;
      ImageView itemEventLinkLabel = (ImageView) x_2.m(rootView, id);
      if (itemEventLinkLabel == null) {
        break missingId;
      }

      id = R.id.itemEventLinkNameTv;
      TextView itemEventLinkNameTv = (TextView) x_2.m(rootView, id);
      if (itemEventLinkNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemLinkEventBinding((ConstraintLayout) rootView, itemEventLinkAddressTv,
          itemEventLinkLabel, itemEventLinkNameTv);
    }
    // The message names the first ID that was absent; for example, a layout missing both the arrow
    // and the label reports itemEventLinkArrow, because that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
