/*
 * Binds one intro slide, an image with a title and a subtitle inside a ConstraintLayout. inflate
 * creates the fragment_intro_slide tree and bind resolves the children by id in a fixed order.
 * bind throws a NullPointerException naming the first missing id, or else builds the binding from
 * the three kept views and the root.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentIntroSlideBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView slideImage;

  public final TextView slideSubTitle;

  public final TextView slideTitle;

  /**
   * Stores the root and the three found views; this binding has no second names for any field.
   */
  public FragmentIntroSlideBinding(ConstraintLayout rootView,
      ImageView slideImage, TextView slideSubTitle,
      TextView slideTitle) {
    this.rootView = rootView;
    this.slideImage = slideImage;
    this.slideSubTitle = slideSubTitle;
    this.slideTitle = slideTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentIntroSlideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIntroSlideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params during inflation; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIntroSlideBinding bind(View rootView) {
    // Looks up every required child view; the last tried id names the missing one.
    int id;
    missingId: {
      // The guideline is searched first, so a layout lacking both it and ivSlide reports guideline
      // in the message.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivSlide;
      ImageView slideImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (slideImage == null) {
        break missingId;
      }

      id = R.id.tvSlideSubTitle;
      TextView slideSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slideSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSlideTitle;
      TextView slideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups, and a root of
      // another type throws ClassCastException.
      return new FragmentIntroSlideBinding((ConstraintLayout) rootView, slideImage, slideSubTitle,
          slideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
