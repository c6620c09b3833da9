/*
 * Binds the list_item_group_info_admin_member row, a RelativeLayout with an avatar, a name and a
 * status view. bind looks up all three by id, in that order, and throws a NullPointerException
 * naming the first one absent. The binding keeps only the avatar and the name, and stores the name
 * view under both groupMemberAdminContactNameTv and nameText.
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

public final class ListItemGroupInfoAdminMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PersonAvatarImageView groupMemberAdminContactAvatar;

  @NonNull
  public final TextView groupMemberAdminContactNameTv;

  /** groupMemberAdminContactNameTv under the name the admin row reads it by. */
  @NonNull
  public final TextView nameText;

  public ListItemGroupInfoAdminMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull PersonAvatarImageView groupMemberAdminContactAvatar,
      @NonNull TextView groupMemberAdminContactNameTv) {
    this.rootView = rootView;
    this.groupMemberAdminContactAvatar = groupMemberAdminContactAvatar;
    this.groupMemberAdminContactNameTv = groupMemberAdminContactNameTv;
    this.nameText = groupMemberAdminContactNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupInfoAdminMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupInfoAdminMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does it when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_group_info_admin_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupInfoAdminMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.groupMemberAdminContactAvatar;
      PersonAvatarImageView groupMemberAdminContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberAdminContactAvatar == null) {
        break missingId;
      }

      id = R.id.groupMemberAdminContactNameTv;
      TextView groupMemberAdminContactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberAdminContactNameTv == null) {
        break missingId;
      }

      id = R.id.groupMemberAdminContactStatus;
      // The status view is required for bind to succeed, yet no field exposes it, so code that
      // needs it has to look it up from the root.
      TextView groupMemberAdminContactStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberAdminContactStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another type throws
      // ClassCastException.
      return new ListItemGroupInfoAdminMemberBinding((RelativeLayout) rootView,
          groupMemberAdminContactAvatar, groupMemberAdminContactNameTv);
    }
    // id still holds the view that failed, so if only the status view is absent, getResourceName
    // yields the full name of groupMemberAdminContactStatus for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
