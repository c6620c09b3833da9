/*
 * Binds the chat notification item, a CardView holding a text view and an icon, and exposes the
 * card and the text view. inflate builds the tree and hands its root to bind. bind checks both
 * children by id before calling the constructor. The card is kept under two field names that point
 * to the same object.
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

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ListItemChatNotificationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /** rootView, under the name the chat screen's setup (InitViewsContinuation) reads. */
  public final CardView root;

  /**
   * Bound from the layout id chatNotificationItemText.
   */
  @NonNull
  public final TextView chatNotificationText;

  public ListItemChatNotificationBinding(@NonNull CardView rootView,
      @NonNull TextView chatNotificationText) {
    this.rootView = rootView;
    this.root = rootView;
    this.chatNotificationText = chatNotificationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_chat_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // If the text view is missing, id stays R.id.chatNotificationItemText and that name appears
      // in the exception. The icon check never runs in that case.
      id = R.id.chatNotificationItemText;
      TextView chatNotificationText = (TextView) x_2.m(rootView, id);
      if (chatNotificationText == null) {
        break missingId;
      }

      // The icon must be present for bind to succeed, though the constructor is not given it.
      id = R.id.noMessagesStubIc;
      ImageView stubIcon = (ImageView) x_2.m(rootView, id);
      if (stubIcon == null) {
        break missingId;
      }

      return new ListItemChatNotificationBinding((CardView) rootView, chatNotificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
