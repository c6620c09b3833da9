/*
 * Binds the contacts layout. inflate builds R.layout.fragment_contacts without attaching it, adds
 * it to the parent if asked, and passes the root to bind, which checks four ids in order. A
 * missing id ends the lookup with a NullPointerException naming its resource. Otherwise the root
 * is cast to ConstraintLayout and all four views go to the constructor, which also stores each one
 * under a second field name.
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

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlaceHolder placeHolder;

  @NonNull
  public final Progress progress;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final ImageView navigationGradientImage;

  // The same views under the names the contacts list reads.
  @NonNull
  public final RecyclerView contactsRv;
  @NonNull
  public final PlaceHolder contactPlaceholder;
  @NonNull
  public final Progress contactsProgress;
  @NonNull
  public final ImageView navigationGradientIv;

  /**
   * Unlike the field order, navigationGradientImage comes first and rootView second, and bind
   * passes its arguments in that order.
   */
  public FragmentContactsBinding(@NonNull ImageView navigationGradientImage,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView contactsList,
      @NonNull PlaceHolder placeHolder, @NonNull Progress progress) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.progress = progress;
    this.contactsList = contactsList;
    this.navigationGradientImage = navigationGradientImage;
    // The four alias fields come from the same parameters, so contactsRv and contactsList, for
    // instance, are one RecyclerView.
    this.contactsRv = contactsList;
    this.contactPlaceholder = placeHolder;
    this.contactsProgress = progress;
    this.navigationGradientIv = navigationGradientImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned for bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one is reported.
    int id;
    missingId: {
      // Lookups run placeholder, progress, list and then gradient image, so the message can name
      // only the earliest absent view in that sequence.
      id = R.id.contactPlaceholder;
      PlaceHolder placeHolder = (PlaceHolder) x_2.m(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.contactsProgress;
      Progress progress = (Progress) x_2.m(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.contactsRv;
      RecyclerView contactsList = (RecyclerView) x_2.m(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.navigationGradientIv;
      ImageView navigationGradientImage = (ImageView) x_2.m(rootView, id);
      if (navigationGradientImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and it
      // runs only after all four ids were found.
      return new FragmentContactsBinding(navigationGradientImage, (ConstraintLayout) rootView,
          contactsList, placeHolder, progress);
    }
    // For example, if the gradient image is absent, the message ends with id/navigationGradientIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
