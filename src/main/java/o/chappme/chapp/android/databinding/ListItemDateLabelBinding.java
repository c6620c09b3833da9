/*
 * Binds a date label item: a RelativeLayout root exposed as both rootView and root, and one
 * required text view. inflate builds the item and passes its root to bind, which checks the label
 * and builds the binding.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ListItemDateLabelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  // The same view as rootView.
  public final RelativeLayout root;

  @NonNull
  public final TextView dateLabelText;

  public ListItemDateLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateLabelText) {
    this.rootView = rootView;
    // root is a second name for the same object. getRoot returns rootView typed as View, while
    // root keeps the RelativeLayout type.
    this.root = this.rootView;
    this.dateLabelText = dateLabelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_date_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDateLabelBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // The label's layout id is dateLabel. If it is missing, id keeps this value and the
      // exception names it.
      id = R.id.dateLabel;
      TextView dateLabelText = (TextView) x_2.m(rootView, id);
      if (dateLabelText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ListItemDateLabelBinding((RelativeLayout) rootView, dateLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
