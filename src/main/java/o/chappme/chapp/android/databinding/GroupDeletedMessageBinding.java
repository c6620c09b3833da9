/*
 * Wraps the inflated group_deleted_message layout, whose root must be a ConstraintLayout, and
 * exposes its avatar view. inflate builds the view tree and hands it to bind. bind checks that
 * both the text child and the avatar child exist before it constructs the holder, and a missing
 * child ends in a NullPointerException that names it.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

public final class GroupDeletedMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PersonAvatarImageView messageProfileAvatar;

  public GroupDeletedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonAvatarImageView messageProfileAvatar) {
    this.rootView = rootView;
    this.messageProfileAvatar = messageProfileAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDeletedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDeletedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below instead, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.group_deleted_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDeletedMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.groupMessageText;
      // groupMessageText must be found for bind to succeed, yet no field keeps it, so callers
      // cannot reach it through this binding.
      TextView groupMessageText = ViewBindings.findChildViewById(rootView, id);
      if (groupMessageText == null) {
        break missingId;
      }

      id = R.id.messageProfileAvatar;
      PersonAvatarImageView messageProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageProfileAvatar == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new GroupDeletedMessageBinding((ConstraintLayout) rootView, messageProfileAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
