/*
 * Holds typed references to the views of the fragment_home_tab layout, where the root
 * RelativeLayout also serves as the content layout. Both inflate overloads pass the inflated root
 * to bind. bind checks five child IDs in order and throws, naming the first whose result is null;
 * otherwise it builds the binding. getRoot returns the root.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.ProfileTabs;
import o.chappme.chapp.android.ui.widgets.SwitchableViewPager;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentHomeTabBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both parameters.
   */
  public final RelativeLayout contentLayout;

  public final AppBarLayout mainAppbar;

  public final BottomNavigationView mainBottomNavigation;

  public final SwitchableViewPager mainPager;

  public final ProfileTabs mainTabs;

  public final Toolbar mainToolbar;

  public FragmentHomeTabBinding(RelativeLayout rootView,
      RelativeLayout contentLayout, AppBarLayout mainAppbar,
      BottomNavigationView mainBottomNavigation, SwitchableViewPager mainPager,
      ProfileTabs mainTabs, Toolbar mainToolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mainAppbar = mainAppbar;
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainPager = mainPager;
    this.mainTabs = mainTabs;
    this.mainToolbar = mainToolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentHomeTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when non-null, only supplies layout params. addView
    // attaches on request, and attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeTabBinding bind(View rootView) {
    // Every required child view is looked up; the first missing one is reported by its ID.
    int id;
    // id is assigned before each check, so breaking out of this labelled block leaves id on the
    // failed ID for the message below. The return runs only when all five checks pass.
    missingId: {
      // The root is cast rather than looked up, so this line can throw ClassCastException but can
      // never break out of the block. A non-RelativeLayout root fails here, before any child ID is
      // checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.mainAppbar;
      AppBarLayout mainAppbar = (AppBarLayout) x_2.m(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.mainBottomNavigation;
      BottomNavigationView mainBottomNavigation = (BottomNavigationView) x_2.m(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }

      id = R.id.mainPager;
      SwitchableViewPager mainPager = (SwitchableViewPager) x_2.m(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.mainTabs;
      ProfileTabs mainTabs = (ProfileTabs) x_2.m(rootView, id);
      if (mainTabs == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      Toolbar mainToolbar = (Toolbar) x_2.m(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      return new FragmentHomeTabBinding((RelativeLayout) rootView, contentLayout, mainAppbar,
          mainBottomNavigation, mainPager, mainTabs, mainToolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing pager shows up as a name
    // ending in ":id/mainPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
