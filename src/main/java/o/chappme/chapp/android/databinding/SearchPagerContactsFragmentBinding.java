/*
 * Binds the contacts search layout to typed fields. inflate builds
 * R.layout.search_pager_contacts_fragment and hands its root to bind. bind finds each required
 * child by id, then either builds the binding or throws with the resource name of the first id it
 * could not find. The pager and tabs are each held under two final fields that point at the same
 * objects, so a change made through one name is seen through the other.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.ProfileTabs;

public final class SearchPagerContactsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProfileTabs tabs;

  @NonNull
  public final ConstraintLayout toolbar;

  // The same views under the names the search screen reads.
  @NonNull
  public final ProfileTabs tabLayout;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view as given and does no lookup. tabLayout and viewPager are filled from tabs and
   * pager, so each pair always refers to one view.
   */
  public SearchPagerContactsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchEditText,
      @NonNull ImageView backButton, @NonNull ViewPager pager, @NonNull ProfileTabs tabs,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.backButton = backButton;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tabLayout = tabs;
    this.viewPager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPagerContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPagerContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout parameters. The addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_pager_contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPagerContactsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the failing id. For
    // example, with divider present and searchContactsEt absent, the exception names
    // searchContactsEt and the later children are never searched.
    missingId: {
      // divider must exist, even though the constructor takes no argument for it, so a layout
      // without it fails here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.searchContactsEt;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchContactsIvBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.searchContactsPager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.searchContactsTabs;
      ProfileTabs tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new SearchPagerContactsFragmentBinding((ConstraintLayout) rootView,
          searchEditText, backButton, pager, tabs, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
