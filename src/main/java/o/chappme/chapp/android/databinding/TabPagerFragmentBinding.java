/*
 * Binds R.layout.tab_pager_fragment, whose root is itself a ViewPager. bind does no child lookup
 * and stores that one view as both rootView and pager.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import o.chappme.chapp.android.R;

public final class TabPagerFragmentBinding implements ViewBinding {
  @NonNull
  public final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  public TabPagerFragmentBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view joins parent only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tab_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the inflated root is not a ViewPager. After it,
    // rootView and pager are the same object.
    ViewPager pager = (ViewPager) rootView;

    return new TabPagerFragmentBinding(pager, pager);
  }
}
