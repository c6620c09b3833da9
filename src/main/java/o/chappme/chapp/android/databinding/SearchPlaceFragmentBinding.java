/*
 * Binds the place search layout. inflate builds R.layout.search_place_fragment and passes the root
 * to bind, which looks up six required children by id in a fixed order and throws on the first one
 * absent. Five of the children are exposed twice: once under a short field and once under a field
 * named after the view id. The constructor sets both fields from the same object, so callers may
 * read either name.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

public final class SearchPlaceFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText searchEditText;

  // The same view as searchEditText.
  public final AppCompatEditText searchPlacesEt;

  @NonNull
  public final ImageView backButton;

  // The same view as backButton.
  public final ImageView searchPlacesIvBack;

  @NonNull
  public final PlaceHolder placeHolder;

  @NonNull
  public final RecyclerView recyclerView;

  // The same view as recyclerView.
  public final RecyclerView searchPlacesRv;

  @NonNull
  public final NestedScrollView scrollContent;

  // The same view as scrollContent.
  public final NestedScrollView searchPlacesScrollContent;

  @NonNull
  public final RelativeLayout toolbar;

  // The same view as toolbar.
  public final RelativeLayout searchToolbar;

  /**
   * Each alias is copied from its paired field right after that field is set. So searchPlacesEt,
   * searchPlacesIvBack, searchPlacesRv, searchPlacesScrollContent and searchToolbar always match
   * searchEditText, backButton, recyclerView, scrollContent and toolbar. placeHolder is the one
   * child with no alias.
   */
  public SearchPlaceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchEditText, @NonNull ImageView backButton,
      @NonNull PlaceHolder placeHolder, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollContent, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchPlacesEt = this.searchEditText;
    this.backButton = backButton;
    this.searchPlacesIvBack = this.backButton;
    this.placeHolder = placeHolder;
    this.recyclerView = recyclerView;
    this.searchPlacesRv = this.recyclerView;
    this.scrollContent = scrollContent;
    this.searchPlacesScrollContent = this.scrollContent;
    this.toolbar = toolbar;
    this.searchToolbar = this.toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout parameters here. The view joins parent only through
    // addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_place_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlaceFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Worked case: if every child up to searchPlacesRv exists but searchPlacesScrollContent is
    // missing, id holds R.id.searchPlacesScrollContent at the break. The toolbar lookup never
    // runs, and the exception names the scroll content id.
    missingId: {
      id = R.id.searchPlacesEt;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchPlacesIvBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.searchPlacesPlaceholder;
      // The layout id here is searchPlacesPlaceholder, while the field is placeHolder. A rename of
      // the id in the layout has to be matched here.
      PlaceHolder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.searchPlacesRv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchPlacesScrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      // The found view is cast to RelativeLayout on assignment, so a view of another type under
      // searchToolbar throws ClassCastException rather than reaching the null check.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all six views are found. The root itself must be a ConstraintLayout for
      // this cast to succeed.
      return new SearchPlaceFragmentBinding((ConstraintLayout) rootView, searchEditText, backButton,
          placeHolder, recyclerView, scrollContent, toolbar);
    }
    // The id left over from the failed lookup is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
