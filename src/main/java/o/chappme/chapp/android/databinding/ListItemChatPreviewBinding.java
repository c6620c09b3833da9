/*
 * Binds one chat preview row: an avatar and four text views for name, message preview, time and
 * unread count, inside a RelativeLayout root. inflate creates the row and passes its root to bind.
 * bind checks the five children in a fixed order and builds the binding. Every child is stored in
 * two fields that refer to the same view, one with a short name and one matching its layout id. A
 * missing child ends binding with a NullPointerException naming that view.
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

public final class ListItemChatPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PersonAvatarImageView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unreadCountText;

  /** The same views under their layout ids, the names the chat list delegate reads. */
  @NonNull
  public final PersonAvatarImageView chatPreviewAvatar;

  @NonNull
  public final TextView chatPreviewName;

  @NonNull
  public final TextView chatPreviewText;

  @NonNull
  public final TextView chatPreviewTime;

  @NonNull
  public final TextView chatPreviewUnreadCount;

  /**
   * Assigns each argument to both of its fields, so avatarView and chatPreviewAvatar, for example,
   * are one object. Changing a view through either name changes the row.
   */
  public ListItemChatPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PersonAvatarImageView avatarView, @NonNull TextView nameText,
      @NonNull TextView previewText, @NonNull TextView timeText,
      @NonNull TextView unreadCountText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.previewText = previewText;
    this.timeText = timeText;
    this.unreadCountText = unreadCountText;
    this.chatPreviewAvatar = avatarView;
    this.chatPreviewName = nameText;
    this.chatPreviewText = previewText;
    this.chatPreviewTime = timeText;
    this.chatPreviewUnreadCount = unreadCountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. The row is added to it afterwards only when
    // attachToParent is true, so callers that attach the row themselves pass false.
    View root = inflater.inflate(R.layout.list_item_chat_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Checks run avatar, name, text, time, unread count. If name and text were both absent, id
    // would be R.id.chatPreviewName at the break, so only that one is reported.
    missingId: {
      id = R.id.chatPreviewAvatar;
      PersonAvatarImageView avatarView = (PersonAvatarImageView) x_2.m(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.chatPreviewName;
      TextView nameText = (TextView) x_2.m(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.chatPreviewText;
      TextView previewText = (TextView) x_2.m(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.chatPreviewTime;
      TextView timeText = (TextView) x_2.m(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.chatPreviewUnreadCount;
      TextView unreadCountText = (TextView) x_2.m(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a RelativeLayout.
      return new ListItemChatPreviewBinding((RelativeLayout) rootView, avatarView, nameText,
          previewText, timeText, unreadCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
