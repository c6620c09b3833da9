/*
 * Wraps the inflated welcome layout and checks that it holds every expected child view. inflate
 * creates the view and hands it to bind. bind looks up nine ids in a fixed order. It either builds
 * a binding holding the root and the two buttons, or throws for the first id whose lookup came
 * back null. The guidelines, image and text views are checked but not kept.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton createWorkProfileButton;

  @NonNull
  public final AppCompatButton startChappButton;

  public WelcomeFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton createWorkProfileButton,
      @NonNull AppCompatButton startChappButton) {
    this.root = root;
    this.createWorkProfileButton = createWorkProfileButton;
    this.startChappButton = startChappButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so bind gets the layout's own top view and not the
    // parent. When attachToParent is true the view is added afterwards, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If guideline3 and welcomeImage are
      // both absent, the message names guideline3, because the block exits at the first null.
      id = R.id.guideline;
      Guideline guideline2 = x_2.m(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = x_2.m(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = x_2.m(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = x_2.m(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.welcomeBtnCreateWorkProfile;
      AppCompatButton createWorkProfileButton = x_2.m(rootView, id);
      if (createWorkProfileButton == null) {
        break missingId;
      }

      id = R.id.welcomeBtnStartChapp;
      AppCompatButton startChappButton = x_2.m(rootView, id);
      if (startChappButton == null) {
        break missingId;
      }

      id = R.id.welcomeImage;
      ImageView welcomeImage = x_2.m(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      TextView welcomeTitle = x_2.m(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      id = R.id.welcomeTvDescription;
      TextView welcomeTvDescription = x_2.m(rootView, id);
      if (welcomeTvDescription == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException rather than the missing-view error.
      return new WelcomeFragmentBinding((ConstraintLayout) rootView, createWorkProfileButton,
          startChappButton);
    }
    // Reached only through a break, so id still holds the value set just before the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
