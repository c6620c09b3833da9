/*
 * Binds layout_audio_action_btn, a ConstraintLayout holding a floating action button, an image and
 * two text views. inflate delegates to bind, which looks up the four children by id in a fixed
 * order and stops at the first one absent, reporting its resource name in a NullPointerException.
 * On success every field is non-null, and containerLayout is the root itself rather than a child.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import o.chappme.chapp.android.R;

public final class LayoutAudioActionBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton actionAudioBtn;

  @NonNull
  public final ImageView actionAudioBtnImage;

  @NonNull
  public final TextView actionAudioTimer;

  @NonNull
  public final TextView actionAudioTitle;

  @NonNull
  public final ConstraintLayout containerLayout;

  public LayoutAudioActionBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton actionAudioBtn, @NonNull ImageView actionAudioBtnImage,
      @NonNull TextView actionAudioTimer, @NonNull TextView actionAudioTitle,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.actionAudioBtn = actionAudioBtn;
    this.actionAudioBtnImage = actionAudioBtnImage;
    this.actionAudioTimer = actionAudioTimer;
    this.actionAudioTitle = actionAudioTitle;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioActionBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioActionBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. With attachToParent true
    // the view is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_audio_action_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioActionBtnBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path with id
    // still set to the view that failed. For example, if actionAudioBtn is found but
    // actionAudioBtnImage is not, id equals R.id.actionAudioBtnImage when the exception is built.
    missingId: {
      id = R.id.actionAudioBtn;
      FloatingActionButton actionAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionAudioBtn == null) {
        break missingId;
      }

      id = R.id.actionAudioBtnImage;
      ImageView actionAudioBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (actionAudioBtnImage == null) {
        break missingId;
      }

      id = R.id.actionAudioTimer;
      TextView actionAudioTimer = ViewBindings.findChildViewById(rootView, id);
      if (actionAudioTimer == null) {
        break missingId;
      }

      id = R.id.actionAudioTitle;
      TextView actionAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionAudioTitle == null) {
        break missingId;
      }

      // There is no lookup here: containerLayout is the root cast a second time, so it and
      // rootView are one object.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new LayoutAudioActionBtnBinding((ConstraintLayout) rootView, actionAudioBtn,
          actionAudioBtnImage, actionAudioTimer, actionAudioTitle, containerLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
