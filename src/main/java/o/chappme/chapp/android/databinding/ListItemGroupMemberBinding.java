/*
 * Binds the list_item_group_member row, a RelativeLayout with an avatar, a name and a status view;
 * all three are required and all three are kept. bind looks them up by id in that order and throws
 * a NullPointerException naming the first one absent. nameText is a second field for the name
 * view, assigned from groupMemberContactNameTv, so both names refer to one TextView.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

public final class ListItemGroupMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PersonAvatarImageView groupMemberContactAvatar;

  @NonNull
  public final TextView groupMemberContactNameTv;

  // The same view as groupMemberContactNameTv.
  public final TextView nameText;

  @NonNull
  public final TextView groupMemberContactStatus;

  /**
   * The argument order is root, avatar, name, status, matching the call in bind; swapping the two
   * TextView arguments would still compile but bind the wrong views.
   */
  public ListItemGroupMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull PersonAvatarImageView groupMemberContactAvatar,
      @NonNull TextView groupMemberContactNameTv, @NonNull TextView groupMemberContactStatus) {
    this.rootView = rootView;
    this.groupMemberContactAvatar = groupMemberContactAvatar;
    this.groupMemberContactNameTv = groupMemberContactNameTv;
    this.nameText = this.groupMemberContactNameTv;
    this.groupMemberContactStatus = groupMemberContactStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the row is added by hand when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.groupMemberContactAvatar;
      PersonAvatarImageView groupMemberContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberContactAvatar == null) {
        break missingId;
      }

      id = R.id.groupMemberContactNameTv;
      TextView groupMemberContactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberContactNameTv == null) {
        break missingId;
      }

      id = R.id.groupMemberContactStatus;
      TextView groupMemberContactStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberContactStatus == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException.
      return new ListItemGroupMemberBinding((RelativeLayout) rootView, groupMemberContactAvatar,
          groupMemberContactNameTv, groupMemberContactStatus);
    }
    // This line is reached only by a break, with id naming the first view not found, which
    // getResourceName expands into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
