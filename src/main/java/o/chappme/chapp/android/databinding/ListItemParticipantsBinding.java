/*
 * Binds one participant row, an avatar and a name text under a constraint-layout root. inflate
 * builds the row and hands it to bind. bind checks the avatar ID and then the name ID, and throws
 * on the first absent one. The avatar is exposed under two field names.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import x5.x_2;

public final class ListItemParticipantsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PersonAvatarImageView avatar;

  // The same view as avatar.
  public final PersonAvatarImageView participantAvatar;

  public final TextView nameText;

  /**
   * The argument order is name text, root, then avatar, which differs from the field order;
   * callers must pass them by position in this order.
   */
  public ListItemParticipantsBinding(TextView nameText, ConstraintLayout rootView,
      PersonAvatarImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.participantAvatar = this.avatar;
    this.nameText = nameText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemParticipantsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemParticipantsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens through addView when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemParticipantsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.participantAvatar;
      PersonAvatarImageView avatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.participantNameTv;
      TextView nameText = (TextView) x_2.m(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemParticipantsBinding(nameText, (ConstraintLayout) rootView, avatar);
    }
    // id holds the failed ID; a layout missing both children reports participantAvatar, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
