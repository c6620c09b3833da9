/*
 * Holds typed references to the two views of the fragment_info_chat layout and its root
 * ConstraintLayout. Each child view is stored under two names. bind checks the description first
 * and then the image, throwing and naming the first result that is null. The inflate overloads
 * both end in bind.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentInfoChatBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView infoDescriptionTv;

  public final ImageView infoImageIv;

  /** infoImageIv and infoDescriptionTv under the names the info page (InfoChatFragment) binds. */
  public final ImageView infoImage;

  public final TextView descriptionText;

  /**
   * The parameter order differs from the field order: image, then description, then root. Callers
   * must follow the signature, not the field layout.
   */
  public FragmentInfoChatBinding(ImageView infoImageIv,
      TextView infoDescriptionTv, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.infoDescriptionTv = infoDescriptionTv;
    this.infoImageIv = infoImageIv;
    this.infoImage = infoImageIv;
    this.descriptionText = infoDescriptionTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentInfoChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInfoChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does so only when asked. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_info_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInfoChatBinding bind(View rootView) {
    // Every required child view is looked up; the first missing one is reported by its ID.
    int id;
    // If both IDs are missing, the message names infoDescriptionTv, because it is checked before
    // infoImageIv.
    missingId: {
      id = R.id.infoDescriptionTv;
      TextView infoDescriptionTv = (TextView) x_2.m(rootView, id);
      if (infoDescriptionTv == null) {
        break missingId;
      }

      id = R.id.infoImageIv;
      ImageView infoImageIv = (ImageView) x_2.m(rootView, id);
      if (infoImageIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so any other root type throws
      // ClassCastException even after both child checks pass.
      return new FragmentInfoChatBinding(infoImageIv, infoDescriptionTv,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
