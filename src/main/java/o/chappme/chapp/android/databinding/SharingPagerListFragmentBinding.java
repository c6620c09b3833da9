/*
 * Binds the sharing pager layout, which has an app bar, back and search buttons, tabs and a
 * ViewPager. inflate builds R.layout.sharing_pager_list_fragment, and bind looks up six children
 * by id in a fixed order. It throws with the resource name of the first missing one. Each stored
 * view is kept under one field only, with no alternate names.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.ProfileTabs;

public final class SharingPagerListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ProfileTabs tabs;

  @NonNull
  public final ViewPager viewPager;

  public SharingPagerListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backButton, @NonNull ImageView searchButton,
      @NonNull ProfileTabs tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingPagerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingPagerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. The addView below attaches the view
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sharing_pager_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingPagerListFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Worked case: with the app bar and back button present but sharingPagerSearchIv absent, id
    // holds R.id.sharingPagerSearchIv at the break. The tabs, toolbar and pager are never
    // searched.
    missingId: {
      id = R.id.sharingPagerAppbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.sharingPagerBackBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.sharingPagerSearchIv;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.sharingPagerTabs;
      ProfileTabs tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.sharingPagerToolbar;
      // The toolbar must be present and, through the cast on assignment, of type Toolbar. The
      // constructor still takes no argument for it, so the binding exposes no field for it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.sharingPagerViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new SharingPagerListFragmentBinding((ConstraintLayout) rootView, appBar, backButton,
          searchButton, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
