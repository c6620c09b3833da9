/*
 * Binds one contact row in a group picker: an avatar and a name text under a RelativeLayout root.
 * inflate builds the row and passes the root to bind. bind checks only the avatar and name IDs;
 * the row layout is taken from the root itself rather than looked up. Every view is exposed under
 * two names, and the root is exposed under four.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import x5.x_2;

public final class ListItemPickGroupContactBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final PersonAvatarImageView pickGroupContactAvatar;

  public final TextView pickGroupContactNameTv;

  public final RelativeLayout pickGroupContactRl;

  // The same views under the names the contacts code reads.
  public final PersonAvatarImageView avatar;
  public final TextView nameText;
  public final RelativeLayout layout;
  public final RelativeLayout root;

  /**
   * pickGroupContactRl is whatever the caller passes; bind always passes the root here, so
   * rootView and pickGroupContactRl are then the same object.
   */
  public ListItemPickGroupContactBinding(RelativeLayout rootView,
      PersonAvatarImageView pickGroupContactAvatar,
      TextView pickGroupContactNameTv, RelativeLayout pickGroupContactRl) {
    this.rootView = rootView;
    this.pickGroupContactAvatar = pickGroupContactAvatar;
    this.pickGroupContactNameTv = pickGroupContactNameTv;
    this.pickGroupContactRl = pickGroupContactRl;
    this.avatar = pickGroupContactAvatar;
    this.nameText = pickGroupContactNameTv;
    this.layout = pickGroupContactRl;
    // After construction from bind, rootView, root, pickGroupContactRl and layout all refer to one
    // RelativeLayout.
    this.root = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemPickGroupContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPickGroupContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached for the parent's layout parameters and added afterwards only
    // on request; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_pick_group_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPickGroupContactBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.pickGroupContactAvatar;
      PersonAvatarImageView pickGroupContactAvatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (pickGroupContactAvatar == null) {
        break missingId;
      }

      id = R.id.pickGroupContactNameTv;
      TextView pickGroupContactNameTv = (TextView) x_2.m(rootView, id);
      if (pickGroupContactNameTv == null) {
        break missingId;
      }

      // No ID is checked for the row layout; it is the root cast a second time, so only the avatar
      // and the name can ever be reported missing.
      RelativeLayout pickGroupContactRl = (RelativeLayout) rootView;

      return new ListItemPickGroupContactBinding((RelativeLayout) rootView, pickGroupContactAvatar,
          pickGroupContactNameTv, pickGroupContactRl);
    }
    // id is the first absent ID; a layout with no avatar reports pickGroupContactAvatar even if
    // the name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
