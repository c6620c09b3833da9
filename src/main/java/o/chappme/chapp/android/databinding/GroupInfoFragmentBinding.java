/*
 * Binds the group_info_fragment layout, rooted at a CoordinatorLayout, to fields for its app bar,
 * avatar, edit button, name and subtitle texts, progress view, title row, toolbar and gradient
 * view. The embedded content section is held as a LayoutGroupInfoContentBinding. inflate produces
 * the tree and defers to bind, which checks fourteen children in order. Four of them, the
 * collapsing toolbar, scroll view, shadow and title anchor, must be present yet get no field, so
 * removing them from the layout still breaks bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;

public final class GroupInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout groupInfoAppBar;

  @NonNull
  public final ImageView groupInfoAvatar;

  /**
   * Not a view but a binding over the included content view, created inside bind. Its own lookups
   * run before this class is constructed.
   */
  @NonNull
  public final LayoutGroupInfoContentBinding groupInfoContent;

  @NonNull
  public final ImageButton groupInfoEdit;

  @NonNull
  public final TextView groupInfoName;

  @NonNull
  public final Progress groupInfoPb;

  @NonNull
  public final TextView groupInfoSubtitle;

  @NonNull
  public final LinearLayout groupInfoTitleLl;

  @NonNull
  public final Toolbar groupInfoToolbar;

  /**
   * Declared as View, so the lookup accepts whatever view type carries this id.
   */
  @NonNull
  public final View navigationGradientIv;

  public GroupInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout groupInfoAppBar, @NonNull ImageView groupInfoAvatar,
      @NonNull LayoutGroupInfoContentBinding groupInfoContent,
      @NonNull ImageButton groupInfoEdit, @NonNull TextView groupInfoName,
      @NonNull Progress groupInfoPb, @NonNull TextView groupInfoSubtitle,
      @NonNull LinearLayout groupInfoTitleLl, @NonNull Toolbar groupInfoToolbar,
      @NonNull View navigationGradientIv) {
    this.rootView = rootView;
    this.groupInfoAppBar = groupInfoAppBar;
    this.groupInfoAvatar = groupInfoAvatar;
    this.groupInfoContent = groupInfoContent;
    this.groupInfoEdit = groupInfoEdit;
    this.groupInfoName = groupInfoName;
    this.groupInfoPb = groupInfoPb;
    this.groupInfoSubtitle = groupInfoSubtitle;
    this.groupInfoTitleLl = groupInfoTitleLl;
    this.groupInfoToolbar = groupInfoToolbar;
    this.navigationGradientIv = navigationGradientIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. A true attachToParent
    // with a null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.group_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.groupInfoAppBar;
      AppBarLayout groupInfoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoAppBar == null) {
        break missingId;
      }

      id = R.id.groupInfoAvatar;
      ImageView groupInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoAvatar == null) {
        break missingId;
      }

      id = R.id.groupInfoCollapsingToolbar;
      // Checked for presence only, because the constructor has no parameter for the collapsing
      // toolbar. The same holds for the scroll, shadow and title-anchor lookups below.
      CollapsingToolbarLayout groupInfoCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.groupInfoContent;
      View groupInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoContent == null) {
        break missingId;
      }
      // A missing child inside the content section makes LayoutGroupInfoContentBinding.bind throw
      // on its own. The message then names the inner id, not one from this layout.
      LayoutGroupInfoContentBinding binding_groupInfoContent = LayoutGroupInfoContentBinding.bind(groupInfoContent);

      id = R.id.groupInfoEdit;
      ImageButton groupInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoEdit == null) {
        break missingId;
      }

      id = R.id.groupInfoName;
      TextView groupInfoName = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoName == null) {
        break missingId;
      }

      id = R.id.groupInfoPb;
      Progress groupInfoPb = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoPb == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a CoordinatorLayout
      // therefore fails with ClassCastException even if a later child such as groupInfoScroll is
      // also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.groupInfoScroll;
      NestedScrollView groupInfoScroll = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoScroll == null) {
        break missingId;
      }

      id = R.id.groupInfoShadow;
      ImageView groupInfoShadow = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoShadow == null) {
        break missingId;
      }

      id = R.id.groupInfoSubtitle;
      TextView groupInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.groupInfoTitleAnchor;
      // Fetched as a plain View, so any view type with this id counts as present.
      View groupInfoTitleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoTitleAnchor == null) {
        break missingId;
      }

      id = R.id.groupInfoTitleLl;
      LinearLayout groupInfoTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoTitleLl == null) {
        break missingId;
      }

      id = R.id.groupInfoToolbar;
      Toolbar groupInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoToolbar == null) {
        break missingId;
      }

      id = R.id.navigationGradientIv;
      View navigationGradientIv = ViewBindings.findChildViewById(rootView, id);
      if (navigationGradientIv == null) {
        break missingId;
      }

      // The content binding, not the raw included view, is passed on. Argument order matches the
      // constructor, which leaves out the four presence-only views.
      return new GroupInfoFragmentBinding(coordinatorLayout, groupInfoAppBar, groupInfoAvatar,
          binding_groupInfoContent, groupInfoEdit, groupInfoName, groupInfoPb, groupInfoSubtitle,
          groupInfoTitleLl, groupInfoToolbar, navigationGradientIv);
    }
    // id names the failed lookup because every step assigns it just before searching. For
    // instance, a missing groupInfoShadow stops the block with id set to R.id.groupInfoShadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
