/*
 * Binds a cover image item: a ConstraintLayout root and one required image view, exposed under two
 * field names. inflate builds the item and passes its root to bind, which checks the image and
 * then calls the constructor.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ListItemCoverEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  // The same view as coverImage.
  public final ImageView itemCoverImage;

  public ListItemCoverEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    // Copies the field just set, so both final fields hold the same ImageView. The name
    // itemCoverImage matches the layout id.
    this.itemCoverImage = this.coverImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCoverEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoverEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cover_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCoverEventBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // With no view under itemCoverImage, id keeps this value and the exception names it.
      id = R.id.itemCoverImage;
      ImageView coverImage = (ImageView) x_2.m(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException in this cast.
      return new ListItemCoverEventBinding((ConstraintLayout) rootView, coverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
