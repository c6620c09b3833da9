/*
 * Binds a contact row: an avatar, a header letter, a name and an invite text, inside a
 * RelativeLayout root. inflate builds the row and passes its root to bind. bind checks the four
 * children by id in order and builds the binding. Three of the views are also reachable under
 * second field names that refer to the same objects. A missing child stops binding with a
 * NullPointerException naming its resource.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ListItemContactBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PersonAvatarImageView avatarView;

  @NonNull
  public final TextView headerLetterText;

  /**
   * Bound from contactNameTv. It is the one child without an alias field.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView inviteText;

  // The same views under the names the contacts code reads.
  @NonNull
  public final PersonAvatarImageView contactAvatar;
  @NonNull
  public final TextView contactHeaderLetterTv;
  @NonNull
  public final TextView contactTvInvite;

  /**
   * avatarView, headerLetterText and inviteText are each stored twice, and nameText once.
   */
  public ListItemContactBinding(@NonNull RelativeLayout rootView,
      @NonNull PersonAvatarImageView avatarView, @NonNull TextView headerLetterText,
      @NonNull TextView nameText, @NonNull TextView inviteText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.headerLetterText = headerLetterText;
    this.nameText = nameText;
    this.inviteText = inviteText;
    this.contactAvatar = avatarView;
    this.contactHeaderLetterTv = headerLetterText;
    this.contactTvInvite = inviteText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The row is added to it below when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.list_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // If contactAvatar exists but contactHeaderLetterTv does not, id is R.id.contactHeaderLetterTv
    // at the break, and the name and invite views are never checked.
    missingId: {
      id = R.id.contactAvatar;
      PersonAvatarImageView avatarView = (PersonAvatarImageView) x_2.m(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.contactHeaderLetterTv;
      TextView headerLetterText = (TextView) x_2.m(rootView, id);
      if (headerLetterText == null) {
        break missingId;
      }

      id = R.id.contactNameTv;
      TextView nameText = (TextView) x_2.m(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.contactTvInvite;
      TextView inviteText = (TextView) x_2.m(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after all
      // four children were found.
      return new ListItemContactBinding((RelativeLayout) rootView, avatarView, headerLetterText,
          nameText, inviteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
