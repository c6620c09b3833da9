/*
 * Binds a paged info popup: a ViewPager2 with a TabLayout, previous and next image buttons, a
 * close image, a title and a goIt text, all inside a ConstraintLayout. inflate builds
 * fragment_popup_info and hands the root to bind, which finds each child by id in a fixed order
 * and throws, naming the id, at the first one missing. The constructor stores every child twice,
 * under a short name and under an info-prefixed name, and each pair is one object.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentPopupInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageButton nextButton;

  public final ImageButton prevButton;

  public final ImageView closeImage;

  public final TextView goItText;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  /** The same views under their layout ids, as the popup fragment reads them. */
  public final ImageButton infoBtnNext;

  public final ImageButton infoBtnPrev;

  public final ImageView infoCloseIv;

  public final TextView infoGoItTv;

  public final TabLayout infoTabLayout;

  public final TextView infoTitleTv;

  public final ViewPager2 infoViewPager;

  /**
   * Each info-prefixed field gets the same reference as its short-named twin; all fields are
   * final, so the pairs cannot drift apart after construction.
   */
  public FragmentPopupInfoBinding(ConstraintLayout rootView,
      ImageButton nextButton, ImageButton prevButton,
      ImageView closeImage, TextView goItText, TabLayout tabLayout,
      TextView titleText, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.closeImage = closeImage;
    this.goItText = goItText;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.infoBtnNext = nextButton;
    this.infoBtnPrev = prevButton;
    this.infoCloseIv = closeImage;
    this.infoGoItTv = goItText;
    this.infoTabLayout = tabLayout;
    this.infoTitleTv = titleText;
    this.infoViewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentPopupInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPopupInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_popup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPopupInfoBinding bind(View rootView) {
    // Looks up every required child view; the last tried id names the missing one.
    int id;
    missingId: {
      // The buttons are searched before the pager, so a layout lacking both infoBtnNext and
      // infoViewPager reports infoBtnNext.
      id = R.id.infoBtnNext;
      ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.infoBtnPrev;
      ImageButton prevButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.infoCloseIv;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.infoGoItTv;
      TextView goItText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goItText == null) {
        break missingId;
      }

      id = R.id.infoTabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.infoTitleTv;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.infoViewPager;
      // The cast is to ViewPager2, so a classic ViewPager under this id throws ClassCastException
      // instead of the missing-view error.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups have passed.
      return new FragmentPopupInfoBinding((ConstraintLayout) rootView, nextButton, prevButton,
          closeImage, goItText, tabLayout, titleText, viewPager);
    }
    // id still holds the failed lookup, for example R.id.infoTitleTv when only the title is
    // missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
