/*
 * Binds the search-contact row. bind looks up the avatar, name text and invite text by id inside a
 * RelativeLayout root and fails on the first one not found. The root is stored twice, as rootView
 * and rootLayout, so both names reach the same layout.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ListItemSearchContactBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final PersonAvatarImageView avatar;

  public final TextView nameText;

  public final TextView inviteText;

  public final RelativeLayout rootLayout;

  public ListItemSearchContactBinding(RelativeLayout rootView,
      PersonAvatarImageView avatar, TextView nameText,
      RelativeLayout rootLayout, TextView inviteText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.inviteText = inviteText;
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemSearchContactBinding inflate(LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, so this form
    // suits callers that size or attach the row themselves.
    return inflate(inflater, null, false);
  }

  public static ListItemSearchContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSearchContactBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.searchContactAvatar;
      PersonAvatarImageView avatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.searchContactNameTv;
      TextView nameText = (TextView) x_2.m(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // rootLayout is only the cast root, not a looked-up child, so it cannot be missing. A root
      // of any other type fails here with ClassCastException instead of the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.searchContactTvInvite;
      TextView inviteText = (TextView) x_2.m(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      return new ListItemSearchContactBinding((RelativeLayout) rootView, avatar, nameText,
          rootLayout, inviteText);
    }
    // For example, if only searchContactTvInvite is absent, id still holds that id, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
