/*
 * Holds typed references to the views of the list_item_delete_group row, whose root is a CardView,
 * so row code reads fields instead of searching the view tree. inflate builds the layout from the
 * resource and hands its root to bind. bind looks up the avatar, the text and the time view by id,
 * in that order, and throws on the first one that is absent. The constructor stores the text and
 * time views twice: once under their id names and once as text and time, so both names reach the
 * same TextView.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

public final class ListItemDeleteGroupBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final PersonAvatarImageView notificationDeleteGroupImg;

  @NonNull
  public final TextView notificationDeleteGroupText;

  @NonNull
  public final TextView notificationRejectedChatTime;

  /** The text and time views under the names the row's binder reads. */
  public final TextView text;

  public final TextView time;

  /**
   * The parameter order differs from the field order: text and time come first, the root third and
   * the avatar last, so callers must pass them in this order, as bind does.
   */
  public ListItemDeleteGroupBinding(@NonNull TextView notificationDeleteGroupText,
      @NonNull TextView notificationRejectedChatTime, @NonNull CardView rootView,
      @NonNull PersonAvatarImageView notificationDeleteGroupImg) {
    this.rootView = rootView;
    this.notificationDeleteGroupImg = notificationDeleteGroupImg;
    this.notificationDeleteGroupText = notificationDeleteGroupText;
    this.notificationRejectedChatTime = notificationRejectedChatTime;
    this.text = notificationDeleteGroupText;
    this.time = notificationRejectedChatTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeleteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeleteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params; the next
    // step adds the row when attachToParent is true, and then parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.list_item_delete_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeleteGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.notificationDeleteGroupImg;
      PersonAvatarImageView notificationDeleteGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeleteGroupImg == null) {
        break missingId;
      }

      id = R.id.notificationDeleteGroupText;
      TextView notificationDeleteGroupText = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeleteGroupText == null) {
        break missingId;
      }

      id = R.id.notificationRejectedChatTime;
      TextView notificationRejectedChatTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationRejectedChatTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new ListItemDeleteGroupBinding(notificationDeleteGroupText,
          notificationRejectedChatTime, (CardView) rootView, notificationDeleteGroupImg);
    }
    // This line is reached only by a break, with id still holding the view that failed;
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
