/*
 * Binds one group row in the notes list: an avatar, the group name, a text preview, a time and an
 * unread count, under a RelativeLayout root. inflate builds the row and passes the root to bind.
 * bind checks six IDs in a fixed order, including a frame layout that the binding does not keep.
 * The first absent ID aborts binding with a NullPointerException that carries that ID's resource
 * name.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import x5.x_2;

public final class ListItemMyNotesGroupBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final PersonAvatarImageView myNotesGroupAvatar;

  public final TextView myNotesGroupName;

  public final TextView myNotesGroupText;

  public final TextView myNotesGroupTime;

  public final TextView myNotesGroupUnreadCount;

  /**
   * All five child views and the root are stored as given, with no aliases; the arguments follow
   * the same order as the fields.
   */
  public ListItemMyNotesGroupBinding(RelativeLayout rootView,
      PersonAvatarImageView myNotesGroupAvatar, TextView myNotesGroupName,
      TextView myNotesGroupText, TextView myNotesGroupTime,
      TextView myNotesGroupUnreadCount) {
    this.rootView = rootView;
    this.myNotesGroupAvatar = myNotesGroupAvatar;
    this.myNotesGroupName = myNotesGroupName;
    this.myNotesGroupText = myNotesGroupText;
    this.myNotesGroupTime = myNotesGroupTime;
    this.myNotesGroupUnreadCount = myNotesGroupUnreadCount;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemMyNotesGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemMyNotesGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout parameters are used, and it is
    // attached afterwards only on request; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_my_notes_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemMyNotesGroupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.myNotesGroupAvatar;
      PersonAvatarImageView myNotesGroupAvatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (myNotesGroupAvatar == null) {
        break missingId;
      }

      id = R.id.myNotesGroupFlName;
      // The frame layout must exist for bind to succeed, yet it is not passed to the constructor.
      // Its check sits between the avatar check and the name check, so it is reported before any
      // missing text view.
      FrameLayout myNotesGroupFlName = (FrameLayout) x_2.m(rootView, id);
      if (myNotesGroupFlName == null) {
        break missingId;
      }

      id = R.id.myNotesGroupName;
      TextView myNotesGroupName = (TextView) x_2.m(rootView, id);
      if (myNotesGroupName == null) {
        break missingId;
      }

      id = R.id.myNotesGroupText;
      TextView myNotesGroupText = (TextView) x_2.m(rootView, id);
      if (myNotesGroupText == null) {
        break missingId;
      }

      id = R.id.myNotesGroupTime;
      TextView myNotesGroupTime = (TextView) x_2.m(rootView, id);
      if (myNotesGroupTime == null) {
        break missingId;
      }

      id = R.id.myNotesGroupUnreadCount;
      TextView myNotesGroupUnreadCount = (TextView) x_2.m(rootView, id);
      if (myNotesGroupUnreadCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListItemMyNotesGroupBinding((RelativeLayout) rootView, myNotesGroupAvatar,
          myNotesGroupName, myNotesGroupText, myNotesGroupTime, myNotesGroupUnreadCount);
    }
    // id names the first failing check; for example, a layout lacking both the time and the unread
    // count reports myNotesGroupTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
