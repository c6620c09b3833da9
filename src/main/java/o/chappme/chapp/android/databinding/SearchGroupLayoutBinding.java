/*
 * Gives typed access to the views of the search_group_layout layout, whose root is a
 * RelativeLayout. bind checks seven ids in order and throws a NullPointerException naming the
 * first one whose lookup returned null. Otherwise the constructor stores all seven views along
 * with the root. The ConstraintLayout container is a looked-up child rather than the root, and no
 * field is an alias of another.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * All eight fields are final and assigned once in the constructor, each from its own parameter.
 */
@SuppressWarnings("unused, ConstantConditions")
public final class SearchGroupLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText searchGroupContactsEt;

  @NonNull
  public final TextView searchGroupContactsHeaderTitle;

  @NonNull
  public final ImageView searchGroupContactsIvBack;

  @NonNull
  public final PlaceHolder searchGroupContactsPlaceholder;

  @NonNull
  public final ConstraintLayout searchGroupContactsRl;

  @NonNull
  public final RecyclerView searchGroupContactsRv;

  /**
   * Here the toolbar is a RelativeLayout, so bind casts the view under R.id.searchToolbar to that
   * type; any other class throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout searchToolbar;

  public SearchGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText searchGroupContactsEt,
      @NonNull TextView searchGroupContactsHeaderTitle,
      @NonNull ImageView searchGroupContactsIvBack,
      @NonNull PlaceHolder searchGroupContactsPlaceholder,
      @NonNull ConstraintLayout searchGroupContactsRl, @NonNull RecyclerView searchGroupContactsRv,
      @NonNull RelativeLayout searchToolbar) {
    this.rootView = rootView;
    this.searchGroupContactsEt = searchGroupContactsEt;
    this.searchGroupContactsHeaderTitle = searchGroupContactsHeaderTitle;
    this.searchGroupContactsIvBack = searchGroupContactsIvBack;
    this.searchGroupContactsPlaceholder = searchGroupContactsPlaceholder;
    this.searchGroupContactsRl = searchGroupContactsRl;
    this.searchGroupContactsRv = searchGroupContactsRv;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by hand below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGroupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.searchGroupContactsEt;
      AppCompatEditText searchGroupContactsEt = (AppCompatEditText) x_2.m(rootView, id);
      if (searchGroupContactsEt == null) {
        break missingId;
      }

      id = R.id.searchGroupContactsHeaderTitle;
      TextView searchGroupContactsHeaderTitle = (TextView) x_2.m(rootView, id);
      if (searchGroupContactsHeaderTitle == null) {
        break missingId;
      }

      id = R.id.searchGroupContactsIvBack;
      ImageView searchGroupContactsIvBack = (ImageView) x_2.m(rootView, id);
      if (searchGroupContactsIvBack == null) {
        break missingId;
      }

      id = R.id.searchGroupContactsPlaceholder;
      PlaceHolder searchGroupContactsPlaceholder = (PlaceHolder) x_2.m(rootView, id);
      if (searchGroupContactsPlaceholder == null) {
        break missingId;
      }

      // The container is a child found by id, so, unlike a root-derived container, it can be
      // missing and trigger the exception like any other view.
      id = R.id.searchGroupContactsRl;
      ConstraintLayout searchGroupContactsRl = (ConstraintLayout) x_2.m(rootView, id);
      if (searchGroupContactsRl == null) {
        break missingId;
      }

      id = R.id.searchGroupContactsRv;
      RecyclerView searchGroupContactsRv = (RecyclerView) x_2.m(rootView, id);
      if (searchGroupContactsRv == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      RelativeLayout searchToolbar = (RelativeLayout) x_2.m(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the root cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new SearchGroupLayoutBinding((RelativeLayout) rootView, searchGroupContactsEt,
          searchGroupContactsHeaderTitle, searchGroupContactsIvBack, searchGroupContactsPlaceholder,
          searchGroupContactsRl, searchGroupContactsRv, searchToolbar);
    }
    // Example: if the edit text is missing, the very first check breaks with id set to
    // R.id.searchGroupContactsEt, and none of the remaining six views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
