/*
 * Binds a selected-contact row. bind finds the avatar and close icon by id inside a RelativeLayout
 * root and builds the binding, or throws with the first id it could not find. rootLayout is only a
 * second reference to the root, set in the constructor, not a looked-up child view.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ListItemSelectGroupContactBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final PersonAvatarImageView avatar;

  public final ImageView closeImage;

  // The same views under the names the contacts code reads.
  public final RelativeLayout rootLayout;

  public ListItemSelectGroupContactBinding(RelativeLayout rootView,
      PersonAvatarImageView avatar, ImageView closeImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.closeImage = closeImage;
    // rootLayout is assigned from the rootView parameter, and both fields are final, so the two
    // can never refer to different layouts.
    this.rootLayout = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemSelectGroupContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSelectGroupContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_select_group_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSelectGroupContactBinding bind(View rootView) {
    int id;
    missingId: {
      // The avatar is checked first, so if both views are absent the reported name is
      // selectGroupContactAvatar.
      id = R.id.selectGroupContactAvatar;
      PersonAvatarImageView avatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.selectGroupContactClose;
      ImageView closeImage = (ImageView) x_2.m(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast.
      return new ListItemSelectGroupContactBinding((RelativeLayout) rootView, avatar, closeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
