/*
 * Binds the list_item_group_preview row, a RelativeLayout that shows a group's avatar, name,
 * profile name, message text, time and unread count. bind looks up seven views by id in a fixed
 * order and throws a NullPointerException naming the first one missing. The FrameLayout
 * groupPreviewFlName is checked but not stored, so the binding exposes the root and six views,
 * each under a single field with no alias.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

public final class ListItemGroupPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PersonAvatarImageView groupPreviewAvatar;

  @NonNull
  public final TextView groupPreviewName;

  @NonNull
  public final TextView groupPreviewProfileName;

  @NonNull
  public final TextView groupPreviewText;

  @NonNull
  public final TextView groupPreviewTime;

  @NonNull
  public final TextView groupPreviewUnreadCount;

  /**
   * The root and six child views arrive in the order bind passes them; five of them are TextViews,
   * so swapping two would compile and silently bind the wrong views.
   */
  public ListItemGroupPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PersonAvatarImageView groupPreviewAvatar, @NonNull TextView groupPreviewName,
      @NonNull TextView groupPreviewProfileName, @NonNull TextView groupPreviewText,
      @NonNull TextView groupPreviewTime, @NonNull TextView groupPreviewUnreadCount) {
    this.rootView = rootView;
    this.groupPreviewAvatar = groupPreviewAvatar;
    this.groupPreviewName = groupPreviewName;
    this.groupPreviewProfileName = groupPreviewProfileName;
    this.groupPreviewText = groupPreviewText;
    this.groupPreviewTime = groupPreviewTime;
    this.groupPreviewUnreadCount = groupPreviewUnreadCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches the row when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_group_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.groupPreviewAvatar;
      PersonAvatarImageView groupPreviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewAvatar == null) {
        break missingId;
      }

      id = R.id.groupPreviewFlName;
      // The frame must exist for bind to succeed, though no field keeps it.
      FrameLayout groupPreviewFlName = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewFlName == null) {
        break missingId;
      }

      id = R.id.groupPreviewName;
      TextView groupPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewName == null) {
        break missingId;
      }

      id = R.id.groupPreviewProfileName;
      TextView groupPreviewProfileName = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewProfileName == null) {
        break missingId;
      }

      id = R.id.groupPreviewText;
      TextView groupPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewText == null) {
        break missingId;
      }

      id = R.id.groupPreviewTime;
      TextView groupPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewTime == null) {
        break missingId;
      }

      id = R.id.groupPreviewUnreadCount;
      TextView groupPreviewUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (groupPreviewUnreadCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another type throws
      // ClassCastException.
      return new ListItemGroupPreviewBinding((RelativeLayout) rootView, groupPreviewAvatar,
          groupPreviewName, groupPreviewProfileName, groupPreviewText, groupPreviewTime,
          groupPreviewUnreadCount);
    }
    // id still holds the view that failed. For example, if every view but the unread count is
    // found, id is R.id.groupPreviewUnreadCount and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
