/*
 * Binds the sharing chat list layout. inflate builds R.layout.sharing_list_fragment, and bind
 * finds four required children by id, throwing with the first missing id's resource name. The
 * alternate names are getter methods that return the stored fields, rather than extra fields as in
 * the other bindings in this package. The constructor takes the gradient first and the root
 * second.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;
import o.chappme.chapp.android.ui.widgets.Progress;

public final class SharingListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gradientImage;

  @NonNull
  public final PlaceHolder placeHolder;

  @NonNull
  public final Progress progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The argument order is gradient, root, list, placeholder, progress, which differs from the
   * field order. bind passes them in exactly this order, so any new caller must match it.
   */
  public SharingListFragmentBinding(@NonNull ImageView gradientImage,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull PlaceHolder placeHolder, @NonNull Progress progress) {
    this.rootView = rootView;
    this.gradientImage = gradientImage;
    this.placeHolder = placeHolder;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The list, under the name the sharing list screen reads it by. */
  @NonNull
  public RecyclerView getSharingChatsRv() {
    return recyclerView;
  }

  /** The gradient under the list, the same. */
  @NonNull
  public ImageView getNavigationGradientIv() {
    return gradientImage;
  }

  /** The empty and error placeholder, the same. */
  @NonNull
  public PlaceHolder getSharingChatsPlaceholder() {
    return placeHolder;
  }

  /** The progress, the same. */
  @NonNull
  public Progress getSharingChatsProgress() {
    return progress;
  }

  @NonNull
  public static SharingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only contributes layout parameters. addView then attaches the
    // view, which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sharing_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingListFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Worked case: if sharingChatsProgress is absent, the gradient and placeholder are found
    // first, and id is R.id.sharingChatsProgress at the break. sharingChatsRv is never searched,
    // and the exception names the progress id.
    missingId: {
      id = R.id.navigationGradientIv;
      ImageView gradientImage = ViewBindings.findChildViewById(rootView, id);
      if (gradientImage == null) {
        break missingId;
      }

      id = R.id.sharingChatsPlaceholder;
      PlaceHolder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.sharingChatsProgress;
      // The found view is cast to Progress on assignment, so the layout must declare that type
      // under sharingChatsProgress.
      Progress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sharingChatsRv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after all four views are found. The root must be a ConstraintLayout for the
      // cast.
      return new SharingListFragmentBinding(gradientImage, (ConstraintLayout) rootView,
          recyclerView, placeHolder, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
