/*
 * Binds the list_item_description_event row, whose root is a ConstraintLayout, to typed view
 * fields. bind checks by id for an image view and then a text view, and throws a
 * NullPointerException naming the first one absent. Only the text view is kept, exposed both as
 * itemEventDescriptionIvText and as text.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;

public final class ListItemDescriptionEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemEventDescriptionIvText;

  // The same view as itemEventDescriptionIvText.
  public final TextView text;

  public ListItemDescriptionEventBinding(@NonNull TextView itemEventDescriptionIvText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemEventDescriptionIvText = itemEventDescriptionIvText;
    this.text = this.itemEventDescriptionIvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDescriptionEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDescriptionEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the row is added to it by hand when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_description_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDescriptionEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.itemEventDescriptionIv;
      // The image view must be present for bind to succeed, though the binding holds no field for
      // it.
      ImageView itemEventDescriptionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventDescriptionIv == null) {
        break missingId;
      }

      id = R.id.itemEventDescriptionIvText;
      TextView itemEventDescriptionIvText = ViewBindings.findChildViewById(rootView, id);
      if (itemEventDescriptionIvText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ListItemDescriptionEventBinding(itemEventDescriptionIvText,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
