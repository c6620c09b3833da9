/*
 * Turns the removed-from-group row layout into typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up the time text, avatar and message text by id and
 * stops at the first one it does not find. The root has to be a CardView, and the avatar is held
 * in two fields that point to one view.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ListItemRemovedFromGroupBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView chatTimeText;

  public final PersonAvatarImageView removeGroupAvatar;

  public final TextView removeGroupText;

  /** The avatar under the name the row's binder reads. */
  public final PersonAvatarImageView notificationRemoveGroupImg;

  /**
   * The constructor takes its views in a different order from the fields: the two texts first,
   * then the root, then the avatar. Swapping the two TextView arguments would still compile but
   * would wire the time and message texts to the wrong views.
   */
  public ListItemRemovedFromGroupBinding(TextView chatTimeText, TextView removeGroupText,
      CardView rootView, PersonAvatarImageView removeGroupAvatar) {
    this.rootView = rootView;
    this.chatTimeText = chatTimeText;
    this.removeGroupAvatar = removeGroupAvatar;
    this.notificationRemoveGroupImg = removeGroupAvatar;
    this.removeGroupText = removeGroupText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemRemovedFromGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemRemovedFromGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without adding the view, which is
    // done once below only when asked. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.list_item_removed_from_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemRemovedFromGroupBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the first
    // view not found, and the message below reports that id.
    missingId: {
      id = R.id.notificationRejectedChatTime;
      TextView chatTimeText = (TextView) x_2.m(rootView, id);
      if (chatTimeText == null) {
        break missingId;
      }

      id = R.id.notificationRemoveGroupImg;
      PersonAvatarImageView removeGroupAvatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (removeGroupAvatar == null) {
        break missingId;
      }

      id = R.id.notificationRemoveGroupText;
      TextView removeGroupText = (TextView) x_2.m(rootView, id);
      if (removeGroupText == null) {
        break missingId;
      }

      return new ListItemRemovedFromGroupBinding(chatTimeText, removeGroupText,
          (CardView) rootView, removeGroupAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
