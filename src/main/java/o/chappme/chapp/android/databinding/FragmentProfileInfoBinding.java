/*
 * Binds the fragment_profile_info layout, a CoordinatorLayout with an app bar, toolbar, avatar,
 * name, subtitle, edit button and an included content section. bind walks a fixed list of ids,
 * casting each result and stopping at the first null. The included section is bound by
 * LayoutProfileInfoContentBinding.bind and kept as a nested binding rather than as a view. Several
 * ids are checked only for presence and are not kept. inflate delegates to bind, so both paths
 * share the same checks and failure message.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentProfileInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding for the included content layout; its views are reached through this object
   * and not through fields here.
   */
  @NonNull
  public final LayoutProfileInfoContentBinding layoutProfileInfoContent;

  @NonNull
  public final ImageView navigationGradientIv;

  @NonNull
  public final AppBarLayout profileInfoAppBar;

  @NonNull
  public final ImageView profileInfoAvatar;

  @NonNull
  public final ImageButton profileInfoEdit;

  @NonNull
  public final TextView profileInfoName;

  @NonNull
  public final TextView profileInfoSubtitle;

  @NonNull
  public final Toolbar profileInfoToolbar;

  /**
   * Assigns the references without checks; bind builds this object only after each view and the
   * nested binding have been obtained.
   */
  public FragmentProfileInfoBinding(
    @NonNull CoordinatorLayout rootView,
    @NonNull LayoutProfileInfoContentBinding layoutProfileInfoContent,
    @NonNull ImageView navigationGradientIv,
    @NonNull AppBarLayout profileInfoAppBar,
    @NonNull ImageView profileInfoAvatar,
    @NonNull ImageButton profileInfoEdit,
    @NonNull TextView profileInfoName,
    @NonNull TextView profileInfoSubtitle,
    @NonNull Toolbar profileInfoToolbar
  ) {
    this.rootView = rootView;
    this.layoutProfileInfoContent = layoutProfileInfoContent;
    this.navigationGradientIv = navigationGradientIv;
    this.profileInfoAppBar = profileInfoAppBar;
    this.profileInfoAvatar = profileInfoAvatar;
    this.profileInfoEdit = profileInfoEdit;
    this.profileInfoName = profileInfoName;
    this.profileInfoSubtitle = profileInfoSubtitle;
    this.profileInfoToolbar = profileInfoToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInfoBinding bind(@NonNull View view) {
    // chatInfoTitleLl must exist and be a LinearLayout, but it is not passed to the constructor.
    int id = R.id.chatInfoTitleLl;
    LinearLayout chatInfoTitleLl = (LinearLayout) x_2.m(view, id);
    if (chatInfoTitleLl != null) {
      id = R.id.layoutProfileInfoContent;
      View layoutProfileInfoContentView = x_2.m(view, id);
      if (layoutProfileInfoContentView != null) {
        // The nested bind runs before the remaining ids here are checked, so if the included
        // layout lacks one of its own views, the exception comes from that bind with its id, and
        // later ids in this layout are never examined.
        LayoutProfileInfoContentBinding layoutProfileInfoContent = LayoutProfileInfoContentBinding.bind(layoutProfileInfoContentView);
        id = R.id.navigationGradientIv;
        ImageView navigationGradientIv = (ImageView) x_2.m(view, id);
        if (navigationGradientIv != null) {
          id = R.id.profileInfoAppBar;
          AppBarLayout profileInfoAppBar = (AppBarLayout) x_2.m(view, id);
          if (profileInfoAppBar != null) {
            id = R.id.profileInfoAvatar;
            ImageView profileInfoAvatar = (ImageView) x_2.m(view, id);
            if (profileInfoAvatar != null) {
              // profileInfoCollapsingToolbar, profileInfoScroll, profileInfoShadow and
              // profileInfoTitleAnchor are required and cast, yet none of them is stored; removing
              // any of them from the layout makes bind throw.
              id = R.id.profileInfoCollapsingToolbar;
              CollapsingToolbarLayout profileInfoCollapsingToolbar = (CollapsingToolbarLayout) x_2.m(view, id);
              if (profileInfoCollapsingToolbar != null) {
                id = R.id.profileInfoEdit;
                ImageButton profileInfoEdit = (ImageButton) x_2.m(view, id);
                if (profileInfoEdit != null) {
                  id = R.id.profileInfoName;
                  TextView profileInfoName = (TextView) x_2.m(view, id);
                  if (profileInfoName != null) {
                    id = R.id.profileInfoScroll;
                    NestedScrollView profileInfoScroll = (NestedScrollView) x_2.m(view, id);
                    if (profileInfoScroll != null) {
                      id = R.id.profileInfoShadow;
                      ImageView profileInfoShadow = (ImageView) x_2.m(view, id);
                      if (profileInfoShadow != null) {
                        id = R.id.profileInfoSubtitle;
                        TextView profileInfoSubtitle = (TextView) x_2.m(view, id);
                        if (profileInfoSubtitle != null) {
                          id = R.id.profileInfoTitleAnchor;
                          View profileInfoTitleAnchor = x_2.m(view, id);
                          if (profileInfoTitleAnchor != null) {
                            id = R.id.profileInfoToolbar;
                            Toolbar profileInfoToolbar = (Toolbar) x_2.m(view, id);
                            if (profileInfoToolbar != null) {
                              // Nine of the thirteen looked-up views and the nested binding are
                              // kept; the root must be a CoordinatorLayout or this cast throws
                              // ClassCastException.
                              return new FragmentProfileInfoBinding((CoordinatorLayout) view, layoutProfileInfoContent, navigationGradientIv, profileInfoAppBar, profileInfoAvatar, profileInfoEdit, profileInfoName, profileInfoSubtitle, profileInfoToolbar);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Only reached after a failed check; id names the first view that could not be obtained,
    // turned into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither given layout params from a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInfoBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // attachToRoot is fixed at false so that the root view itself is returned; when attachToParent
    // is true it is added below, and a null parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
