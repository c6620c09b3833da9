/*
 * Binds a chat preview row variant. Its bind checks the avatar, a frame layout and four text
 * views, yet the binding exposes only the RelativeLayout root. inflate creates the row, and bind
 * confirms each required child before building the binding from the root alone.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ListItemChatPreviewTestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ListItemChatPreviewTestBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatPreviewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatPreviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_chat_preview_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatPreviewTestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in this order. With chatPreviewFlName absent, id is R.id.chatPreviewFlName at
    // the break, and the later text views are not checked.
    missingId: {
      id = R.id.chatPreviewAvatar;
      PersonAvatarImageView avatarView = (PersonAvatarImageView) x_2.m(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // ListItemChatPreviewBinding's bind has no chatPreviewFlName step, so a layout lacking this
      // frame fails only this binding.
      id = R.id.chatPreviewFlName;
      FrameLayout frameLayout = (FrameLayout) x_2.m(rootView, id);
      if (frameLayout == null) {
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

      // The found children are not passed on, so callers reach them only through the root. A root
      // that is not a RelativeLayout throws ClassCastException in this cast.
      return new ListItemChatPreviewTestBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
