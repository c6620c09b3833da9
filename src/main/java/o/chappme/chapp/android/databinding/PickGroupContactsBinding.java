/*
 * Gives typed access to the views of the pick_group_contacts layout. inflate hands the inflated
 * root to bind, which checks thirteen ids in order and fails on the first null result with a
 * NullPointerException naming that resource. Otherwise the constructor stores twelve child views
 * plus the RelativeLayout root. Eight further fields are aliases, assigned in the constructor to
 * the same objects as their longer-named counterparts, so each pair of names always refers to one
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

@SuppressWarnings("unused, ConstantConditions")
public final class PickGroupContactsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView navigationGradientIv;

  @NonNull
  public final FloatingActionButton pickContactNextBtn;

  @NonNull
  public final PlaceHolder pickContactPlaceholder;

  // The same view as pickContactPlaceholder.
  public final PlaceHolder placeholder;

  @NonNull
  public final RecyclerView pickContactsRv;

  @NonNull
  public final AppBarLayout pickGroupContactAppbar;

  @NonNull
  public final TextView pickGroupContactClearAll;

  @NonNull
  public final Progress pickGroupContactPb;

  @NonNull
  public final ImageView pickGroupContactSearchIv;

  // The same view as pickGroupContactSearchIv.
  public final ImageView searchIcon;

  @NonNull
  public final Toolbar pickGroupContactToolbar;

  @NonNull
  public final ConstraintLayout pickGroupSelectContactCl;

  // The same view as pickGroupSelectContactCl.
  public final ConstraintLayout selectedContacts;

  @NonNull
  public final TextView pickGroupSelectContactTitle;

  // The same view as pickGroupSelectContactTitle.
  public final TextView membersCount;

  @NonNull
  public final RecyclerView selectGroupContactGroupRv;

  // The same view as selectGroupContactGroupRv.
  public final RecyclerView groupContactsList;

  /** The same views under the names the picker's renderer and event handler read. */
  public final FloatingActionButton nextButton;

  public final Progress progress;

  public final Toolbar toolbar;

  public PickGroupContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView navigationGradientIv,
      @NonNull FloatingActionButton pickContactNextBtn,
      @NonNull PlaceHolder pickContactPlaceholder, @NonNull RecyclerView pickContactsRv,
      @NonNull AppBarLayout pickGroupContactAppbar, @NonNull TextView pickGroupContactClearAll,
      @NonNull Progress pickGroupContactPb, @NonNull ImageView pickGroupContactSearchIv,
      @NonNull Toolbar pickGroupContactToolbar,
      @NonNull ConstraintLayout pickGroupSelectContactCl,
      @NonNull TextView pickGroupSelectContactTitle,
      @NonNull RecyclerView selectGroupContactGroupRv) {
    this.rootView = rootView;
    this.navigationGradientIv = navigationGradientIv;
    this.pickContactNextBtn = pickContactNextBtn;
    this.pickContactPlaceholder = pickContactPlaceholder;
    // Reads the field assigned on the line above. Each alias of this form must come after its
    // source assignment, because reading a blank final field through this before it is assigned
    // does not compile.
    this.placeholder = this.pickContactPlaceholder;
    this.pickContactsRv = pickContactsRv;
    this.pickGroupContactAppbar = pickGroupContactAppbar;
    this.pickGroupContactClearAll = pickGroupContactClearAll;
    this.pickGroupContactPb = pickGroupContactPb;
    this.pickGroupContactSearchIv = pickGroupContactSearchIv;
    this.searchIcon = this.pickGroupContactSearchIv;
    this.pickGroupContactToolbar = pickGroupContactToolbar;
    this.pickGroupSelectContactCl = pickGroupSelectContactCl;
    this.selectedContacts = this.pickGroupSelectContactCl;
    this.pickGroupSelectContactTitle = pickGroupSelectContactTitle;
    this.membersCount = this.pickGroupSelectContactTitle;
    this.selectGroupContactGroupRv = selectGroupContactGroupRv;
    this.groupContactsList = this.selectGroupContactGroupRv;
    // These three aliases copy the constructor parameters rather than the fields; both hold the
    // same objects, so the result is identical.
    this.nextButton = pickContactNextBtn;
    this.progress = pickGroupContactPb;
    this.toolbar = pickGroupContactToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickGroupContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickGroupContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done manually below, so passing
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.pick_group_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickGroupContactsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.navigationGradientIv;
      // The cast runs before the null test; a view of another class under this id throws
      // ClassCastException rather than the missing-view exception.
      ImageView navigationGradientIv = (ImageView) x_2.m(rootView, id);
      if (navigationGradientIv == null) {
        break missingId;
      }

      id = R.id.pickContactNextBtn;
      FloatingActionButton pickContactNextBtn = (FloatingActionButton) x_2.m(rootView, id);
      if (pickContactNextBtn == null) {
        break missingId;
      }

      id = R.id.pickContactPlaceholder;
      PlaceHolder pickContactPlaceholder = (PlaceHolder) x_2.m(rootView, id);
      if (pickContactPlaceholder == null) {
        break missingId;
      }

      // pickContactsCl must be present or bind throws, yet it is not handed to the constructor and
      // no field keeps it.
      id = R.id.pickContactsCl;
      ConstraintLayout pickContactsCl = (ConstraintLayout) x_2.m(rootView, id);
      if (pickContactsCl == null) {
        break missingId;
      }

      id = R.id.pickContactsRv;
      RecyclerView pickContactsRv = (RecyclerView) x_2.m(rootView, id);
      if (pickContactsRv == null) {
        break missingId;
      }

      id = R.id.pickGroupContactAppbar;
      AppBarLayout pickGroupContactAppbar = (AppBarLayout) x_2.m(rootView, id);
      if (pickGroupContactAppbar == null) {
        break missingId;
      }

      id = R.id.pickGroupContactClearAll;
      TextView pickGroupContactClearAll = (TextView) x_2.m(rootView, id);
      if (pickGroupContactClearAll == null) {
        break missingId;
      }

      id = R.id.pickGroupContactPb;
      Progress pickGroupContactPb = (Progress) x_2.m(rootView, id);
      if (pickGroupContactPb == null) {
        break missingId;
      }

      id = R.id.pickGroupContactSearchIv;
      ImageView pickGroupContactSearchIv = (ImageView) x_2.m(rootView, id);
      if (pickGroupContactSearchIv == null) {
        break missingId;
      }

      id = R.id.pickGroupContactToolbar;
      Toolbar pickGroupContactToolbar = (Toolbar) x_2.m(rootView, id);
      if (pickGroupContactToolbar == null) {
        break missingId;
      }

      id = R.id.pickGroupSelectContactCl;
      ConstraintLayout pickGroupSelectContactCl = (ConstraintLayout) x_2.m(rootView, id);
      if (pickGroupSelectContactCl == null) {
        break missingId;
      }

      id = R.id.pickGroupSelectContactTitle;
      TextView pickGroupSelectContactTitle = (TextView) x_2.m(rootView, id);
      if (pickGroupSelectContactTitle == null) {
        break missingId;
      }

      id = R.id.selectGroupContactGroupRv;
      RecyclerView selectGroupContactGroupRv = (RecyclerView) x_2.m(rootView, id);
      if (selectGroupContactGroupRv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null values; the root cast to
      // RelativeLayout throws ClassCastException for any other root type.
      return new PickGroupContactsBinding((RelativeLayout) rootView, navigationGradientIv,
          pickContactNextBtn, pickContactPlaceholder, pickContactsRv, pickGroupContactAppbar,
          pickGroupContactClearAll, pickGroupContactPb, pickGroupContactSearchIv,
          pickGroupContactToolbar, pickGroupSelectContactCl, pickGroupSelectContactTitle,
          selectGroupContactGroupRv);
    }
    // Example: a layout lacking only pickGroupContactPb passes the first seven checks and breaks
    // with id set to R.id.pickGroupContactPb. The exception message then ends with that resource's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
