/*
 * Binds the file_preview_fragment layout: a ConstraintLayout root holding a zoomable image view
 * and an ExoPlayer PlayerView, sender-name and time TextViews, a share icon, a toolbar inside its
 * own ConstraintLayout, and a gradient ImageView. inflate builds the view tree and delegates to
 * bind. bind resolves eight children in declaration order and throws with the first missing id's
 * name. If all eight are found, it casts the root and constructs the binding from the nine
 * references.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.zoom_image.ZoomableDraweeView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * Fields are final and assigned only in the constructor, so a binding always refers to the single
 * view tree it was built from.
 */
public final class FilePreviewFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZoomableDraweeView mediaPreviewIv;

  /**
   * PlayerView comes from ExoPlayer's UI library. The binding only holds the reference; any player
   * is attached elsewhere.
   */
  @NonNull
  public final PlayerView mediaPreviewPlayer;

  @NonNull
  public final TextView mediaPreviewSenderNameTv;

  @NonNull
  public final ImageView mediaPreviewShareIv;

  @NonNull
  public final TextView mediaPreviewTimeTv;

  @NonNull
  public final Toolbar mediaPreviewToolbar;

  @NonNull
  public final ConstraintLayout mediaPreviewToolbarCl;

  @NonNull
  public final ImageView navigationGradientIv;

  /**
   * Copies the nine references without checks. The non-null guarantee on the fields comes from
   * bind rejecting every null before calling this.
   */
  public FilePreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomableDraweeView mediaPreviewIv, @NonNull PlayerView mediaPreviewPlayer,
      @NonNull TextView mediaPreviewSenderNameTv, @NonNull ImageView mediaPreviewShareIv,
      @NonNull TextView mediaPreviewTimeTv, @NonNull Toolbar mediaPreviewToolbar,
      @NonNull ConstraintLayout mediaPreviewToolbarCl, @NonNull ImageView navigationGradientIv) {
    this.rootView = rootView;
    this.mediaPreviewIv = mediaPreviewIv;
    this.mediaPreviewPlayer = mediaPreviewPlayer;
    this.mediaPreviewSenderNameTv = mediaPreviewSenderNameTv;
    this.mediaPreviewShareIv = mediaPreviewShareIv;
    this.mediaPreviewTimeTv = mediaPreviewTimeTv;
    this.mediaPreviewToolbar = mediaPreviewToolbar;
    this.mediaPreviewToolbarCl = mediaPreviewToolbarCl;
    this.navigationGradientIv = navigationGradientIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below decides whether the root is
    // actually attached.
    View root = inflater.inflate(R.layout.file_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePreviewFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup stores its target id in id before testing for null, so the throw can report
    // exactly the one that failed.
    missingId: {
      id = R.id.mediaPreviewIv;
      ZoomableDraweeView mediaPreviewIv = x_2.m(rootView, id);
      if (mediaPreviewIv == null) {
        break missingId;
      }

      id = R.id.mediaPreviewPlayer;
      PlayerView mediaPreviewPlayer = x_2.m(rootView, id);
      if (mediaPreviewPlayer == null) {
        break missingId;
      }

      id = R.id.mediaPreviewSenderNameTv;
      TextView mediaPreviewSenderNameTv = x_2.m(rootView, id);
      if (mediaPreviewSenderNameTv == null) {
        break missingId;
      }

      id = R.id.mediaPreviewShareIv;
      ImageView mediaPreviewShareIv = x_2.m(rootView, id);
      if (mediaPreviewShareIv == null) {
        break missingId;
      }

      id = R.id.mediaPreviewTimeTv;
      TextView mediaPreviewTimeTv = x_2.m(rootView, id);
      if (mediaPreviewTimeTv == null) {
        break missingId;
      }

      id = R.id.mediaPreviewToolbar;
      Toolbar mediaPreviewToolbar = x_2.m(rootView, id);
      if (mediaPreviewToolbar == null) {
        break missingId;
      }

      // mediaPreviewToolbarCl is a ConstraintLayout nested under the root and is resolved like any
      // other child. Only the root gets the explicit cast.
      id = R.id.mediaPreviewToolbarCl;
      ConstraintLayout mediaPreviewToolbarCl = x_2.m(rootView, id);
      if (mediaPreviewToolbarCl == null) {
        break missingId;
      }

      id = R.id.navigationGradientIv;
      ImageView navigationGradientIv = x_2.m(rootView, id);
      if (navigationGradientIv == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. The two TextViews and the two ImageViews are
      // interchangeable by type, so a swap would compile and still misbind.
      return new FilePreviewFragmentBinding((ConstraintLayout) rootView, mediaPreviewIv,
          mediaPreviewPlayer, mediaPreviewSenderNameTv, mediaPreviewShareIv, mediaPreviewTimeTv,
          mediaPreviewToolbar, mediaPreviewToolbarCl, navigationGradientIv);
    }
    // For example, if everything up to mediaPreviewShareIv resolves but mediaPreviewTimeTv is
    // absent, id is R.id.mediaPreviewTimeTv. The message names it, and the toolbar and gradient
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
