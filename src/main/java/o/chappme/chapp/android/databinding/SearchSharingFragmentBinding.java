/*
 * Binds the sharing search layout. inflate builds R.layout.search_sharing_fragment, and bind
 * checks six required children by id. It builds the binding only if all six are present; otherwise
 * it throws with the resource name of the first missing id. Each child is kept under two final
 * fields, a short name and one matching its view id. The constructor sets both from the same
 * argument, so either name reaches the same view.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;

public final class SearchSharingFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gradientImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final PlaceHolder placeHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /** The same views under the names the search screen reads (their view ids). */
  @NonNull
  public final ImageView navigationGradientIv;

  @NonNull
  public final ImageView searchSharingBackBtn;

  @NonNull
  public final AppCompatEditText searchSharingEt;

  @NonNull
  public final PlaceHolder searchSharingPlaceholder;

  @NonNull
  public final RecyclerView searchSharingRv;

  @NonNull
  public final LinearLayoutCompat searchSharingToolbar;

  /**
   * Arguments are root, gradient, back button, edit text, placeholder, list and toolbar, the order
   * bind passes them. The two ImageView parameters would still compile if swapped, so
   * gradientImage and backButton depend on this order.
   */
  public SearchSharingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gradientImage, @NonNull ImageView backButton,
      @NonNull AppCompatEditText searchEditText, @NonNull PlaceHolder placeHolder,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.gradientImage = gradientImage;
    this.backButton = backButton;
    this.searchEditText = searchEditText;
    this.placeHolder = placeHolder;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.navigationGradientIv = gradientImage;
    this.searchSharingBackBtn = backButton;
    this.searchSharingEt = searchEditText;
    this.searchSharingPlaceholder = placeHolder;
    this.searchSharingRv = recyclerView;
    this.searchSharingToolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSharingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSharingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters only. Attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_sharing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSharingFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Worked case: for a layout missing only searchSharingEt, the gradient and back button are
    // found, id becomes R.id.searchSharingEt, and that lookup returns null. The exception then
    // names that id, and the placeholder, list and toolbar are never searched.
    missingId: {
      // navigationGradientIv is also required by the sharing list binding, so each layout bound by
      // either class has to define it.
      id = R.id.navigationGradientIv;
      ImageView gradientImage = ViewBindings.findChildViewById(rootView, id);
      if (gradientImage == null) {
        break missingId;
      }

      id = R.id.searchSharingBackBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.searchSharingEt;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchSharingPlaceholder;
      PlaceHolder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.searchSharingRv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchSharingToolbar;
      // The view is cast to LinearLayoutCompat on assignment, so the layout must declare that type
      // under searchSharingToolbar.
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SearchSharingFragmentBinding((ConstraintLayout) rootView, gradientImage, backButton,
          searchEditText, placeHolder, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
