/*
 * Gives typed access to the views of the search_chat_pager_fragment layout. bind checks six ids in
 * order and throws a NullPointerException naming the first one whose lookup returned null. The
 * divider must be present, but it is not stored. The pager is also exposed as viewPager, and the
 * tabs as both tabs and tabLayout, so three fields share one ProfileTabs object.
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
import androidx.viewpager.widget.ViewPager;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.ProfileTabs;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

@SuppressWarnings("unused, ConstantConditions")
public final class SearchChatPagerFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText searchChatsEt;

  @NonNull
  public final ImageView searchChatsIvBack;

  @NonNull
  public final ViewPager searchChatsPager;

  @NonNull
  public final ProfileTabs searchChatsTabs;

  @NonNull
  public final ConstraintLayout searchToolbar;

  /** The pager and its tabs under the names the chat search screen reads. */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ProfileTabs tabs;

  /**
   * tabLayout and tabs are two names for the same ProfileTabs as searchChatsTabs, so code may use
   * any of them.
   */
  @NonNull
  public final ProfileTabs tabLayout;

  public SearchChatPagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchChatsEt, @NonNull ImageView searchChatsIvBack,
      @NonNull ViewPager searchChatsPager, @NonNull ProfileTabs searchChatsTabs,
      @NonNull ConstraintLayout searchToolbar) {
    this.rootView = rootView;
    this.searchChatsEt = searchChatsEt;
    this.searchChatsIvBack = searchChatsIvBack;
    this.searchChatsPager = searchChatsPager;
    this.searchChatsTabs = searchChatsTabs;
    this.searchToolbar = searchToolbar;
    this.viewPager = searchChatsPager;
    this.tabs = searchChatsTabs;
    this.tabLayout = searchChatsTabs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchChatPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChatPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below by hand and requires a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.search_chat_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChatPagerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The divider is required: a null result here makes bind throw, even though the binding
      // keeps no reference to it.
      id = R.id.divider;
      View divider = x_2.m(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.searchChatsEt;
      AppCompatEditText searchChatsEt = (AppCompatEditText) x_2.m(rootView, id);
      if (searchChatsEt == null) {
        break missingId;
      }

      id = R.id.searchChatsIvBack;
      ImageView searchChatsIvBack = (ImageView) x_2.m(rootView, id);
      if (searchChatsIvBack == null) {
        break missingId;
      }

      id = R.id.searchChatsPager;
      ViewPager searchChatsPager = (ViewPager) x_2.m(rootView, id);
      if (searchChatsPager == null) {
        break missingId;
      }

      id = R.id.searchChatsTabs;
      ProfileTabs searchChatsTabs = (ProfileTabs) x_2.m(rootView, id);
      if (searchChatsTabs == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      ConstraintLayout searchToolbar = (ConstraintLayout) x_2.m(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // Reached after all six checks pass; the root cast throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new SearchChatPagerFragmentBinding((ConstraintLayout) rootView, searchChatsEt,
          searchChatsIvBack, searchChatsPager, searchChatsTabs, searchToolbar);
    }
    // A layout without the divider fails at the very first check, so the message names the divider
    // resource even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
