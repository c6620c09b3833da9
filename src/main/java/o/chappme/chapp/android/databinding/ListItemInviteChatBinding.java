/*
 * Binds the list_item_invite_chat row, a CardView holding an image, a text, a time and a
 * view-details label. bind looks up these four by id in that order and throws a
 * NullPointerException naming the first one absent; the image is checked but not stored. The text
 * and time views are stored twice, under their id names and as text and time, and each pair shares
 * one object.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;

public final class ListItemInviteChatBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView notificationNewChatText;

  @NonNull
  public final TextView notificationNewChatTime;

  @NonNull
  public final TextView notificationNewChatViewDetails;

  /** The text and time views under the names the row's binder reads. */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * The argument order is root, text, time, details, matching bind's call; the three TextView
   * arguments can be swapped without a compile error, so the order matters.
   */
  public ListItemInviteChatBinding(@NonNull CardView rootView,
      @NonNull TextView notificationNewChatText, @NonNull TextView notificationNewChatTime,
      @NonNull TextView notificationNewChatViewDetails) {
    this.rootView = rootView;
    this.notificationNewChatText = notificationNewChatText;
    this.notificationNewChatTime = notificationNewChatTime;
    this.notificationNewChatViewDetails = notificationNewChatViewDetails;
    this.text = notificationNewChatText;
    this.time = notificationNewChatTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInviteChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInviteChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the row is added by hand when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_invite_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInviteChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.notificationNewChatImg;
      // The image must be present for bind to succeed, but the binding has no field for it.
      ImageView notificationNewChatImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewChatImg == null) {
        break missingId;
      }

      id = R.id.notificationNewChatText;
      TextView notificationNewChatText = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewChatText == null) {
        break missingId;
      }

      id = R.id.notificationNewChatTime;
      TextView notificationNewChatTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewChatTime == null) {
        break missingId;
      }

      id = R.id.notificationNewChatViewDetails;
      TextView notificationNewChatViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewChatViewDetails == null) {
        break missingId;
      }

      // The cast assumes a CardView root; any other type throws ClassCastException.
      return new ListItemInviteChatBinding((CardView) rootView, notificationNewChatText,
          notificationNewChatTime, notificationNewChatViewDetails);
    }
    // This line is reached only by a break. For example, with the image missing, id is still
    // R.id.notificationNewChatImg, so the message names that view even though no field holds it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
