/*
 * Binds the list_item_group_info_member row, a RelativeLayout with an avatar and a name view. bind
 * looks up both by id and throws a NullPointerException naming the first one absent. The
 * constructor stores the name view under both groupMemberContactNameTv and nameText. Unlike
 * ListItemGroupMemberBinding, this layout requires no status view.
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

public final class ListItemGroupInfoMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PersonAvatarImageView groupMemberContactAvatar;

  @NonNull
  public final TextView groupMemberContactNameTv;

  /** groupMemberContactNameTv under the name the member row reads it by. */
  @NonNull
  public final TextView nameText;

  public ListItemGroupInfoMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull PersonAvatarImageView groupMemberContactAvatar,
      @NonNull TextView groupMemberContactNameTv) {
    this.rootView = rootView;
    this.groupMemberContactAvatar = groupMemberContactAvatar;
    this.groupMemberContactNameTv = groupMemberContactNameTv;
    this.nameText = groupMemberContactNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupInfoMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupInfoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches the row when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_group_info_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupInfoMemberBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout's root is a RelativeLayout; another type throws
      // ClassCastException.
      return new ListItemGroupInfoMemberBinding((RelativeLayout) rootView, groupMemberContactAvatar,
          groupMemberContactNameTv);
    }
    // This line is reached only by a break; for example, with the avatar present but the name
    // missing, id is R.id.groupMemberContactNameTv and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
