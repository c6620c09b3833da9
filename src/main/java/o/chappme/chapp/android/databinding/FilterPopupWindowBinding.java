/*
 * Binds the filter_popup_window layout, a CardView root with two TextViews: one for all contacts
 * and one for Chapp contacts. inflate creates the tree and passes its root to bind. bind checks
 * both children and either returns a binding holding them with the root, or throws, naming the
 * first missing id.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FilterPopupWindowBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView filterTvAllContacts;

  @NonNull
  public final TextView filterTvChappContacts;

  public FilterPopupWindowBinding(@NonNull CardView rootView,
      @NonNull TextView filterTvAllContacts, @NonNull TextView filterTvChappContacts) {
    this.rootView = rootView;
    this.filterTvAllContacts = filterTvAllContacts;
    this.filterTvChappContacts = filterTvChappContacts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.filter_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPopupWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If filterTvAllContacts is missing, the second lookup never runs, so the message always names
    // the first absent view.
    missingId: {
      id = R.id.filterTvAllContacts;
      TextView filterTvAllContacts = x_2.m(rootView, id);
      if (filterTvAllContacts == null) {
        break missingId;
      }

      id = R.id.filterTvChappContacts;
      TextView filterTvChappContacts = x_2.m(rootView, id);
      if (filterTvChappContacts == null) {
        break missingId;
      }

      // The CardView cast runs after both lookups succeed. A differently typed root throws
      // ClassCastException instead of the missing-view message.
      return new FilterPopupWindowBinding((CardView) rootView, filterTvAllContacts,
          filterTvChappContacts);
    }
    // For example, if filterTvAllContacts resolves and filterTvChappContacts does not, id is
    // R.id.filterTvChappContacts, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
