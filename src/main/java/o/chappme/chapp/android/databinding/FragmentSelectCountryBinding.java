/*
 * Binds the fragment_select_country layout: a RelativeLayout holding a toolbar with its container,
 * a gradient image, a RecyclerView, a progress view and a placeholder. bind receives the inflated
 * root and checks six ids in order, keeping every one it finds. A missing id makes bind throw with
 * that id's resource name. inflate inflates the layout, optionally adds it to a parent, and then
 * calls bind, so both entry points enforce the same checks.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentSelectCountryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's top level
   * must be of that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView navigationGradientIv;

  @NonNull
  public final PlaceHolder selectCountryPlaceholder;

  @NonNull
  public final Progress selectCountryProgress;

  @NonNull
  public final RecyclerView selectCountryRecycler;

  @NonNull
  public final Toolbar selectCountryToolbar;

  @NonNull
  public final ConstraintLayout selectCountryToolbarCl;

  /**
   * Stores the six children and the root as given; the null checks live in bind.
   */
  public FragmentSelectCountryBinding(
    @NonNull RelativeLayout rootView,
    @NonNull ImageView navigationGradientIv,
    @NonNull PlaceHolder selectCountryPlaceholder,
    @NonNull Progress selectCountryProgress,
    @NonNull RecyclerView selectCountryRecycler,
    @NonNull Toolbar selectCountryToolbar,
    @NonNull ConstraintLayout selectCountryToolbarCl
  ) {
    this.rootView = rootView;
    this.navigationGradientIv = navigationGradientIv;
    this.selectCountryPlaceholder = selectCountryPlaceholder;
    this.selectCountryProgress = selectCountryProgress;
    this.selectCountryRecycler = selectCountryRecycler;
    this.selectCountryToolbar = selectCountryToolbar;
    this.selectCountryToolbarCl = selectCountryToolbarCl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryBinding bind(@NonNull View view) {
    // Each id is written to id just before its lookup, so after a failed check the throw below
    // reports that exact id.
    int id = R.id.navigationGradientIv;
    ImageView navigationGradientIv = (ImageView) x_2.m(view, id);
    if (navigationGradientIv != null) {
      id = R.id.selectCountryPlaceholder;
      // PlaceHolder and Progress are app view classes; a view of another type under these ids
      // throws ClassCastException instead of the missing-view error.
      PlaceHolder selectCountryPlaceholder = (PlaceHolder) x_2.m(view, id);
      if (selectCountryPlaceholder != null) {
        id = R.id.selectCountryProgress;
        Progress selectCountryProgress = (Progress) x_2.m(view, id);
        if (selectCountryProgress != null) {
          id = R.id.selectCountryRecycler;
          RecyclerView selectCountryRecycler = (RecyclerView) x_2.m(view, id);
          if (selectCountryRecycler != null) {
            id = R.id.selectCountryToolbar;
            Toolbar selectCountryToolbar = (Toolbar) x_2.m(view, id);
            if (selectCountryToolbar != null) {
              id = R.id.selectCountryToolbarCl;
              ConstraintLayout selectCountryToolbarCl = (ConstraintLayout) x_2.m(view, id);
              if (selectCountryToolbarCl != null) {
                // Every view that was checked is stored, unlike bindings that drop views checked
                // only for presence.
                return new FragmentSelectCountryBinding((RelativeLayout) view, navigationGradientIv, selectCountryPlaceholder, selectCountryProgress, selectCountryRecycler, selectCountryToolbar, selectCountryToolbarCl);
              }
            }
          }
        }
      }
    }
    // Reached from any failed null check; getResourceName converts the failing id into its
    // resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching, when asked for, is done afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout missing an id throws with the root already
    // in parent.
    return bind(root);
  }
}
