/*
 * Binds a row in the sharing-chats list. bind resolves an avatar and a name text by id under a
 * ConstraintLayout root and stops at the first id that has no view.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ListItemSharingChatsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PersonAvatarImageView avatar;

  public final TextView nameText;

  /**
   * The parameter order is name, root, avatar, unlike the field order, and bind passes them in
   * exactly that order.
   */
  public ListItemSharingChatsBinding(TextView nameText, ConstraintLayout rootView,
      PersonAvatarImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemSharingChatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSharingChatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_sharing_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSharingChatsBinding bind(View rootView) {
    int id;
    missingId: {
      // The avatar is looked up first, so with both views missing the message names
      // shareChatItemIv.
      id = R.id.shareChatItemIv;
      PersonAvatarImageView avatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.shareChatItemNameTv;
      TextView nameText = (TextView) x_2.m(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ListItemSharingChatsBinding(nameText, (ConstraintLayout) rootView, avatar);
    }
    // getResourceName turns the int id back into its full resource name, so the exception names a
    // layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
