/*
 * Binds the chat_image_crop_fragment layout, which is built around a UCropView. The
 * ConstraintLayout root holds a Progress indicator, a status text, the crop view, cancel and
 * choose texts, and a preview image. bind looks up the six children in that order and throws with
 * the resource name of the first missing id. Otherwise the constructor stores each view under two
 * field names, one descriptive and one matching its layout id.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.view.UCropView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;

public final class ObriLioFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Progress cropImageProgress;

  // The same view as cropImageProgress.
  public final Progress cropImagePb;

  @NonNull
  public final TextView cropImageText;

  // The same view as cropImageText.
  public final TextView cropImageTv;

  @NonNull
  public final UCropView cropView;

  // The same view as cropView.
  public final UCropView cropIv;

  @NonNull
  public final TextView cancelPhotoText;

  // The same view as cancelPhotoText.
  public final TextView cropTvCancelPhoto;

  @NonNull
  public final TextView choosePhotoText;

  // The same view as choosePhotoText.
  public final TextView cropTvChoosePhoto;

  @NonNull
  public final ImageView previewImage;

  // The same view as previewImage.
  public final ImageView previewIv;

  public ObriLioFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull Progress cropImageProgress, @NonNull TextView cropImageText,
      @NonNull UCropView cropView, @NonNull TextView cancelPhotoText,
      @NonNull TextView choosePhotoText, @NonNull ImageView previewImage) {
    this.root = root;
    this.cropImageProgress = cropImageProgress;
    this.cropImagePb = this.cropImageProgress;
    this.cropImageText = cropImageText;
    this.cropImageTv = this.cropImageText;
    this.cropView = cropView;
    this.cropIv = this.cropView;
    this.cancelPhotoText = cancelPhotoText;
    this.cropTvCancelPhoto = this.cancelPhotoText;
    this.choosePhotoText = choosePhotoText;
    this.cropTvChoosePhoto = this.choosePhotoText;
    this.previewImage = previewImage;
    this.previewIv = this.previewImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ObriLioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObriLioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates chat_image_crop_fragment detached and adds it to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_image_crop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObriLioFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress so a break can name it; for example, a layout missing
      // only its preview image passes five checks and reports previewIv.
      id = R.id.cropImagePb;
      Progress cropImagePb = ViewBindings.findChildViewById(rootView, id);
      if (cropImagePb == null) {
        break missingId;
      }

      id = R.id.cropImageTv;
      TextView cropImageTv = ViewBindings.findChildViewById(rootView, id);
      if (cropImageTv == null) {
        break missingId;
      }

      id = R.id.cropIv;
      // UCropView comes from the uCrop library. The view with this id must be of that type, or the
      // assignment throws a ClassCastException.
      UCropView cropIv = ViewBindings.findChildViewById(rootView, id);
      if (cropIv == null) {
        break missingId;
      }

      id = R.id.cropTvCancelPhoto;
      TextView cropTvCancelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cropTvCancelPhoto == null) {
        break missingId;
      }

      id = R.id.cropTvChoosePhoto;
      TextView cropTvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cropTvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.previewIv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new ObriLioFragmentBinding((ConstraintLayout) rootView, cropImagePb,
          cropImageTv, cropIv, cropTvCancelPhoto, cropTvChoosePhoto, previewIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
