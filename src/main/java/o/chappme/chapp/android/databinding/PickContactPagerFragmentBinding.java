/*
 * Gives typed access to the views of the pick_contact_pager_fragment layout. Either inflate
 * variant builds the layout and hands its root to bind. bind checks nine child ids in a fixed
 * order and stops at the first one whose lookup returned null, turning it into a
 * NullPointerException that names that resource. On success the constructor stores the views in
 * final fields, and the pager and tabs are stored a second time under shorter names, so both names
 * point to the same objects.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.ProfileTabs;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * Every field is final and set once in the constructor. bind casts the root to RelativeLayout, so
 * a layout with any other root type cannot be bound.
 */
@SuppressWarnings("unused, ConstantConditions")
public final class PickContactPagerFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout pickContactAppbar;

  @NonNull
  public final ImageView pickContactBackBtn;

  @NonNull
  public final View pickContactDivider;

  @NonNull
  public final TextView pickContactFilter;

  @NonNull
  public final TextView pickContactNewGroupTv;

  @NonNull
  public final ImageView pickContactSearchIv;

  @NonNull
  public final ProfileTabs pickContactTabs;

  @NonNull
  public final ViewPager pickContactViewPager;

  // The same views under the names the contact picker reads.
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final ProfileTabs tabs;

  public PickContactPagerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout pickContactAppbar, @NonNull ImageView pickContactBackBtn,
      @NonNull View pickContactDivider, @NonNull TextView pickContactFilter,
      @NonNull TextView pickContactNewGroupTv, @NonNull ImageView pickContactSearchIv,
      @NonNull ProfileTabs pickContactTabs, @NonNull ViewPager pickContactViewPager) {
    this.rootView = rootView;
    this.pickContactAppbar = pickContactAppbar;
    this.pickContactBackBtn = pickContactBackBtn;
    this.pickContactDivider = pickContactDivider;
    this.pickContactFilter = pickContactFilter;
    this.pickContactNewGroupTv = pickContactNewGroupTv;
    this.pickContactSearchIv = pickContactSearchIv;
    this.pickContactTabs = pickContactTabs;
    this.pickContactViewPager = pickContactViewPager;
    // viewPager and tabs are not separate views but the same pager and tabs objects, so state set
    // through one name is seen through the other.
    this.viewPager = pickContactViewPager;
    this.tabs = pickContactTabs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickContactPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params generated from a parent; use the
    // three-argument form when those are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickContactPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // always false here and done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pick_contact_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickContactPagerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.pickContactAppbar;
      // The cast runs before the null test, so a view of the wrong class under this id throws
      // ClassCastException instead of reaching the missing-view path.
      AppBarLayout pickContactAppbar = (AppBarLayout) x_2.m(rootView, id);
      if (pickContactAppbar == null) {
        break missingId;
      }

      id = R.id.pickContactBackBtn;
      ImageView pickContactBackBtn = (ImageView) x_2.m(rootView, id);
      if (pickContactBackBtn == null) {
        break missingId;
      }

      id = R.id.pickContactDivider;
      View pickContactDivider = x_2.m(rootView, id);
      if (pickContactDivider == null) {
        break missingId;
      }

      id = R.id.pickContactFilter;
      TextView pickContactFilter = (TextView) x_2.m(rootView, id);
      if (pickContactFilter == null) {
        break missingId;
      }

      id = R.id.pickContactNewGroupTv;
      TextView pickContactNewGroupTv = (TextView) x_2.m(rootView, id);
      if (pickContactNewGroupTv == null) {
        break missingId;
      }

      id = R.id.pickContactSearchIv;
      ImageView pickContactSearchIv = (ImageView) x_2.m(rootView, id);
      if (pickContactSearchIv == null) {
        break missingId;
      }

      id = R.id.pickContactTabs;
      ProfileTabs pickContactTabs = (ProfileTabs) x_2.m(rootView, id);
      if (pickContactTabs == null) {
        break missingId;
      }

      // The toolbar must exist for bind to succeed, but it is not passed to the constructor and
      // the binding keeps no field for it.
      id = R.id.pickContactToolbar;
      Toolbar pickContactToolbar = (Toolbar) x_2.m(rootView, id);
      if (pickContactToolbar == null) {
        break missingId;
      }

      id = R.id.pickContactViewPager;
      ViewPager pickContactViewPager = (ViewPager) x_2.m(rootView, id);
      if (pickContactViewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null values; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new PickContactPagerFragmentBinding((RelativeLayout) rootView, pickContactAppbar,
          pickContactBackBtn, pickContactDivider, pickContactFilter, pickContactNewGroupTv,
          pickContactSearchIv, pickContactTabs, pickContactViewPager);
    }
    // Only a break reaches here, so id still holds the first id whose lookup returned null. For
    // example, if the back button is absent, the appbar check passes, id becomes
    // R.id.pickContactBackBtn, and the message ends with that resource's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
