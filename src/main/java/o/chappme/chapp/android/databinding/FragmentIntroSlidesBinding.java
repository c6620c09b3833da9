/*
 * Binds an intro carousel screen: a ViewPager, a TabLayout and a start button inside a
 * ConstraintLayout. inflate builds fragment_intro_slides and calls bind, which resolves the
 * children by id and throws, naming the id, at the first one absent. The layout field and its
 * introSlidesCl alias are the root view itself rather than a child, so they, rootView and getRoot
 * all give one object. slidesStartMessagingBtn is the same button as startMessagingButton.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentIntroSlidesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root, not from a child lookup.
   */
  public final ConstraintLayout layout;

  public final AppCompatButton startMessagingButton;

  public final ViewPager viewPager;

  public final TabLayout tabsIndicator;

  /** The start button and the slides' layout, as IntroSlidesFragment reads them. */
  public final AppCompatButton slidesStartMessagingBtn;

  public final ConstraintLayout introSlidesCl;

  /**
   * Both aliases copy references, so slidesStartMessagingBtn is startMessagingButton, and
   * introSlidesCl is layout and hence the root.
   */
  public FragmentIntroSlidesBinding(ConstraintLayout rootView,
      ConstraintLayout layout, AppCompatButton startMessagingButton,
      ViewPager viewPager, TabLayout tabsIndicator) {
    this.rootView = rootView;
    this.layout = layout;
    this.startMessagingButton = startMessagingButton;
    this.viewPager = viewPager;
    this.tabsIndicator = tabsIndicator;
    this.slidesStartMessagingBtn = startMessagingButton;
    this.introSlidesCl = layout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentIntroSlidesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIntroSlidesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attaching is done by hand below and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_intro_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIntroSlidesBinding bind(View rootView) {
    // Looks up every required child view; the last tried id names the missing one.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root doubles as the layout, so it has no lookup and no missing-id case. This cast runs
      // before the button lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, not at the end.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.slidesStartMessagingBtn;
      AppCompatButton startMessagingButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (startMessagingButton == null) {
        break missingId;
      }

      id = R.id.slidesViewPager;
      // The cast is to the classic ViewPager, so a ViewPager2 under this id throws
      // ClassCastException instead of the missing-view error.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabsIndicator;
      TabLayout tabsIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabsIndicator == null) {
        break missingId;
      }

      return new FragmentIntroSlidesBinding((ConstraintLayout) rootView, layout,
          startMessagingButton, viewPager, tabsIndicator);
    }
    // id holds the failed lookup, for example R.id.tabsIndicator when only the tab strip is
    // missing, since all earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
