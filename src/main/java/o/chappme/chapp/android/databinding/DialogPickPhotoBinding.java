/*
 * Binds the dialog_pick_photo layout, a ConstraintLayout root with a title and three option
 * TextViews for delete, gallery and take-photo. inflate creates the view tree and passes its root
 * to bind. bind checks the four children in order and builds the binding only when every one is
 * present; otherwise it throws, naming the missing id.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class DialogPickPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pickPhotoTitle;

  @NonNull
  public final TextView pickPhotoTvDelete;

  @NonNull
  public final TextView pickPhotoTvGallery;

  @NonNull
  public final TextView pickPhotoTvTakePhoto;

  public DialogPickPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pickPhotoTitle, @NonNull TextView pickPhotoTvDelete,
      @NonNull TextView pickPhotoTvGallery, @NonNull TextView pickPhotoTvTakePhoto) {
    this.rootView = rootView;
    this.pickPhotoTitle = pickPhotoTitle;
    this.pickPhotoTvDelete = pickPhotoTvDelete;
    this.pickPhotoTvGallery = pickPhotoTvGallery;
    this.pickPhotoTvTakePhoto = pickPhotoTvTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type, narrowing ViewBinding's View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: the root is created without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below performs the attach when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.dialog_pick_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result jumps straight to the throw, so later lookups are skipped once one fails.
    missingId: {
      id = R.id.pickPhotoTitle;
      TextView pickPhotoTitle = x_2.m(rootView, id);
      if (pickPhotoTitle == null) {
        break missingId;
      }

      id = R.id.pickPhotoTvDelete;
      TextView pickPhotoTvDelete = x_2.m(rootView, id);
      if (pickPhotoTvDelete == null) {
        break missingId;
      }

      id = R.id.pickPhotoTvGallery;
      TextView pickPhotoTvGallery = x_2.m(rootView, id);
      if (pickPhotoTvGallery == null) {
        break missingId;
      }

      id = R.id.pickPhotoTvTakePhoto;
      TextView pickPhotoTvTakePhoto = x_2.m(rootView, id);
      if (pickPhotoTvTakePhoto == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      return new DialogPickPhotoBinding((ConstraintLayout) rootView, pickPhotoTitle,
          pickPhotoTvDelete, pickPhotoTvGallery, pickPhotoTvTakePhoto);
    }
    // For example, if pickPhotoTitle and pickPhotoTvDelete resolve but the gallery view is absent,
    // id is R.id.pickPhotoTvGallery, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
