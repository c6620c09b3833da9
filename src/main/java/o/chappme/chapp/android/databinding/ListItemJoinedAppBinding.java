/*
 * Binds one joined-app notification row: an avatar, a text line and a time, all under a card root.
 * inflate builds the row and hands it to bind, which checks three IDs in order and fails on the
 * first absent one. The avatar is stored under two names that point to the same object.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import x5.x_2;

public final class ListItemJoinedAppBinding implements ViewBinding {
  public final CardView rootView;

  public final PersonAvatarImageView avatar;

  public final TextView text;

  public final TextView time;

  /** The avatar under the name the row's binder reads. */
  public final PersonAvatarImageView notificationJoinedChatImg;

  /**
   * The parameter order differs from the field order: text and time come first and the root third.
   * Callers must pass arguments by position in exactly this order.
   */
  public ListItemJoinedAppBinding(TextView text, TextView time, CardView rootView,
      PersonAvatarImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    // This is the same avatar object as avatar, so either field can be used interchangeably.
    this.notificationJoinedChatImg = avatar;
    this.text = text;
    this.time = time;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemJoinedAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemJoinedAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it so that the parent's layout parameters still
    // apply. It is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_joined_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemJoinedAppBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.notificationJoinedChatImg;
      PersonAvatarImageView avatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.notificationJoinedChatText;
      TextView text = (TextView) x_2.m(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.notificationJoinedChatTime;
      TextView time = (TextView) x_2.m(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ListItemJoinedAppBinding(text, time, (CardView) rootView, avatar);
    }
    // id still holds the ID that failed; for example, a missing time view reports
    // notificationJoinedChatTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
