/*
 * Binds one invite-group notification row to its views. inflate builds the row from its layout and
 * passes the root to bind. bind checks four child IDs in a fixed order and builds the binding from
 * three text views and the card root. The details view is stored under two field names, so both
 * names reach the same object. If the layout lacks any of the four IDs, bind throws a
 * NullPointerException that names the first absent one.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;

import x5.x_2;

public final class ListItemInviteGroupBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView inviteGroupText;

  public final TextView inviteGroupTime;

  public final TextView inviteGroupViewDetails;

  /** The details view under the name the row's binder reads. */
  public final TextView notificationInviteGroupViewDetails;

  public ListItemInviteGroupBinding(CardView rootView, TextView inviteGroupText,
      TextView inviteGroupTime, TextView inviteGroupViewDetails) {
    this.rootView = rootView;
    this.inviteGroupText = inviteGroupText;
    this.inviteGroupTime = inviteGroupTime;
    this.inviteGroupViewDetails = inviteGroupViewDetails;
    // The details view is aliased rather than fetched a second time, so a change made through
    // either field shows through the other.
    this.notificationInviteGroupViewDetails = inviteGroupViewDetails;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemInviteGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemInviteGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater use the parent's layout
    // parameters without attaching the view. Attaching happens below, and only on request, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_invite_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemInviteGroupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.notificationInviteGroupImg;
      // The image must be found for bind to succeed, although the binding keeps no field for it.
      ImageView notificationInviteGroupImg = (ImageView) x_2.m(rootView, id);
      if (notificationInviteGroupImg == null) {
        break missingId;
      }

      id = R.id.notificationInviteGroupText;
      TextView inviteGroupText = (TextView) x_2.m(rootView, id);
      if (inviteGroupText == null) {
        break missingId;
      }

      id = R.id.notificationInviteGroupTime;
      TextView inviteGroupTime = (TextView) x_2.m(rootView, id);
      if (inviteGroupTime == null) {
        break missingId;
      }

      id = R.id.notificationInviteGroupViewDetails;
      TextView inviteGroupViewDetails = (TextView) x_2.m(rootView, id);
      if (inviteGroupViewDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new ListItemInviteGroupBinding((CardView) rootView, inviteGroupText, inviteGroupTime,
          inviteGroupViewDetails);
    }
    // This point is reached only through a break, so id holds the first absent ID. For example, a
    // layout that has the image but no text view reports the name of notificationInviteGroupText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
