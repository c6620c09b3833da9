/*
 * Gives typed access to the views of the pick_location_fragment layout, whose root is a
 * ConstraintLayout. inflate passes the new root to bind, which checks the map view, toolbar and
 * toolbar container ids in that order. It throws a NullPointerException naming the first one whose
 * lookup returned null; otherwise the constructor stores all three views, with mapView as a second
 * name for the same MapView object.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

@SuppressWarnings("unused, ConstantConditions")
public final class PickLocationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MapView selectLocationMapView;

  // The same view as selectLocationMapView.
  public final MapView mapView;

  @NonNull
  public final Toolbar selectLocationToolbar;

  @NonNull
  public final ConstraintLayout selectLocationToolbarCl;

  public PickLocationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView selectLocationMapView, @NonNull Toolbar selectLocationToolbar,
      @NonNull ConstraintLayout selectLocationToolbarCl) {
    this.rootView = rootView;
    this.selectLocationMapView = selectLocationMapView;
    // Reads the field set just above; putting this line first would read a blank final before its
    // assignment, which does not compile.
    this.mapView = this.selectLocationMapView;
    this.selectLocationToolbar = selectLocationToolbar;
    this.selectLocationToolbarCl = selectLocationToolbarCl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is always done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pick_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickLocationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.selectLocationMapView;
      MapView selectLocationMapView = (MapView) x_2.m(rootView, id);
      if (selectLocationMapView == null) {
        break missingId;
      }

      id = R.id.selectLocationToolbar;
      Toolbar selectLocationToolbar = (Toolbar) x_2.m(rootView, id);
      if (selectLocationToolbar == null) {
        break missingId;
      }

      id = R.id.selectLocationToolbarCl;
      ConstraintLayout selectLocationToolbarCl = (ConstraintLayout) x_2.m(rootView, id);
      if (selectLocationToolbarCl == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null values; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new PickLocationFragmentBinding((ConstraintLayout) rootView, selectLocationMapView,
          selectLocationToolbar, selectLocationToolbarCl);
    }
    // If only the toolbar container is missing, id holds R.id.selectLocationToolbarCl when the
    // break happens, so the message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
