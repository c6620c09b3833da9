/*
 * Binds the crop_fragment layout: a UCropView from the uCrop library, cancel and choose text
 * views, a progress widget, and a toolbar inside its own ConstraintLayout. Both inflate methods
 * pass the inflated root to bind. bind throws a NullPointerException named after the first missing
 * id and otherwise calls the constructor. Three views carry two fields each; the constructor fills
 * the second field from the first, so both names reach the same object.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yalantis.ucrop.view.UCropView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class CropFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  // The same view as cancelText.
  public final TextView cropTvCancelPhoto;

  @NonNull
  public final TextView choosePhotoText;

  // The same view as choosePhotoText.
  public final TextView cropTvChoosePhoto;

  @NonNull
  public final UCropView cropIv;

  // The same view as cropIv.
  public final UCropView cropView;

  @NonNull
  public final Progress cropImagePb;

  @NonNull
  public final Toolbar cropToolbar;

  @NonNull
  public final ConstraintLayout cropToolbarCl;

  /**
   * Parameter order differs from the field order: progress, crop view, toolbar and toolbar
   * container come first, then the cancel and choose texts. bind passes its lookups in this same
   * order, so swapping the two TextView arguments would store each text under the other's names.
   */
  public CropFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Progress cropImagePb, @NonNull UCropView cropIv, @NonNull Toolbar cropToolbar,
      @NonNull ConstraintLayout cropToolbarCl, @NonNull TextView cancelText,
      @NonNull TextView choosePhotoText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.cropTvCancelPhoto = this.cancelText;
    this.choosePhotoText = choosePhotoText;
    this.cropTvChoosePhoto = this.choosePhotoText;
    this.cropIv = cropIv;
    this.cropView = this.cropIv;
    this.cropImagePb = cropImagePb;
    this.cropToolbar = cropToolbar;
    this.cropToolbarCl = cropToolbarCl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.crop_fragment, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in alphabetical order of id names, so cropImagePb is reported before cropIv if
      // both are missing.
      id = R.id.cropImagePb;
      Progress cropImagePb = x_2.m(rootView, id);
      if (cropImagePb == null) {
        break missingId;
      }

      id = R.id.cropIv;
      UCropView cropIv = x_2.m(rootView, id);
      if (cropIv == null) {
        break missingId;
      }

      id = R.id.cropToolbar;
      Toolbar cropToolbar = x_2.m(rootView, id);
      if (cropToolbar == null) {
        break missingId;
      }

      id = R.id.cropToolbarCl;
      ConstraintLayout cropToolbarCl = x_2.m(rootView, id);
      if (cropToolbarCl == null) {
        break missingId;
      }

      // The view found under the id cropTvCancelPhoto is stored as cancelText, and the one under
      // cropTvChoosePhoto as choosePhotoText, each with its id-named alias beside it.
      id = R.id.cropTvCancelPhoto;
      TextView cropTvCancelPhoto = x_2.m(rootView, id);
      if (cropTvCancelPhoto == null) {
        break missingId;
      }

      id = R.id.cropTvChoosePhoto;
      TextView cropTvChoosePhoto = x_2.m(rootView, id);
      if (cropTvChoosePhoto == null) {
        break missingId;
      }

      return new CropFragmentBinding((ConstraintLayout) rootView, cropImagePb, cropIv,
          cropToolbar, cropToolbarCl, cropTvCancelPhoto, cropTvChoosePhoto);
    }
    // id names whichever lookup failed, because each check assigns it before looking the view up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
