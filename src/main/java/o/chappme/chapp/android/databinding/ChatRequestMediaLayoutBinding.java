/*
 * Binds the chat_request_media_layout layout: a ConstraintLayout root holding a Progress indicator
 * and an image view for the media. bind looks up the Progress first and the image second, and
 * throws, naming the first missing id, if either is absent. Otherwise every field is set, and root
 * and layout are the same view.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;

public final class ChatRequestMediaLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Progress imageProgress;

  @NonNull
  public final ImageView mediaImage;

  public ChatRequestMediaLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull Progress imageProgress,
      @NonNull ImageView mediaImage) {
    this.root = root;
    this.layout = layout;
    this.imageProgress = imageProgress;
    this.mediaImage = mediaImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ChatRequestMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRequestMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the root can be added by hand only when attachToParent is
    // true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_request_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRequestMediaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException before either child is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.interlocutorImagePb;
      // Progress is the app's own widget type. The view with this id in the layout must be an
      // instance of it, or the assignment throws a ClassCastException.
      Progress interlocutorImagePb = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorImagePb == null) {
        break missingId;
      }

      id = R.id.interlocutorMediaMessageIv;
      ImageView interlocutorMediaMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorMediaMessageIv == null) {
        break missingId;
      }

      return new ChatRequestMediaLayoutBinding((ConstraintLayout) rootView, layout,
          interlocutorImagePb, interlocutorMediaMessageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
