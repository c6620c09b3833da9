/*
 * Wraps the dialog_pick_attachments layout, whose LinearLayout root holds four TextViews for the
 * camera, file, location and photo choices. Callers get an instance from inflate, which inflates
 * the layout and hands the root to bind, or from bind on a root they inflated themselves. bind
 * resolves each child by resource id in a fixed order. It then either returns a binding that holds
 * all five references or throws, naming the first id it could not resolve.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class DialogPickAttachmentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pickAttachmentCameraBtn;

  @NonNull
  public final TextView pickAttachmentFileBtn;

  @NonNull
  public final TextView pickAttachmentLocationBtn;

  @NonNull
  public final TextView pickAttachmentPhotoBtn;

  public DialogPickAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pickAttachmentCameraBtn, @NonNull TextView pickAttachmentFileBtn,
      @NonNull TextView pickAttachmentLocationBtn, @NonNull TextView pickAttachmentPhotoBtn) {
    this.rootView = rootView;
    this.pickAttachmentCameraBtn = pickAttachmentCameraBtn;
    this.pickAttachmentFileBtn = pickAttachmentFileBtn;
    this.pickAttachmentLocationBtn = pickAttachmentLocationBtn;
    this.pickAttachmentPhotoBtn = pickAttachmentPhotoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers can use layout-specific methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogPickAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done by the
    // addView below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.dialog_pick_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickAttachmentsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below. Reaching the return
    // means all four children were found.
    missingId: {
      id = R.id.pickAttachmentCameraBtn;
      TextView pickAttachmentCameraBtn = x_2.m(rootView, id);
      if (pickAttachmentCameraBtn == null) {
        break missingId;
      }

      id = R.id.pickAttachmentFileBtn;
      TextView pickAttachmentFileBtn = x_2.m(rootView, id);
      if (pickAttachmentFileBtn == null) {
        break missingId;
      }

      id = R.id.pickAttachmentLocationBtn;
      TextView pickAttachmentLocationBtn = x_2.m(rootView, id);
      if (pickAttachmentLocationBtn == null) {
        break missingId;
      }

      id = R.id.pickAttachmentPhotoBtn;
      TextView pickAttachmentPhotoBtn = x_2.m(rootView, id);
      if (pickAttachmentPhotoBtn == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new DialogPickAttachmentsBinding((LinearLayout) rootView, pickAttachmentCameraBtn,
          pickAttachmentFileBtn, pickAttachmentLocationBtn, pickAttachmentPhotoBtn);
    }
    // id still holds the lookup that failed. For example, if the camera button resolves but the
    // file button does not, id is R.id.pickAttachmentFileBtn and the message carries its full
    // package:id/pickAttachmentFileBtn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
