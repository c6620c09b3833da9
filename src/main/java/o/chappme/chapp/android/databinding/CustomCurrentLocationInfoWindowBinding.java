/*
 * Wraps the custom_current_location_info_window layout, whose root is a LinearLayoutCompat holding
 * one required TextView, titleLocation. The inflate methods go through bind. bind returns the
 * binding when titleLocation is found and otherwise throws a NullPointerException naming that id.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class CustomCurrentLocationInfoWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView titleLocation;

  public CustomCurrentLocationInfoWindowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView titleLocation) {
    this.rootView = rootView;
    this.titleLocation = titleLocation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCurrentLocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCurrentLocationInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root itself comes back for bind.
    View root = inflater.inflate(R.layout.custom_current_location_info_window, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCurrentLocationInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block only routes a missing titleLocation to the
    // throw below; id is set first so the message can name it.
    missingId: {
      id = R.id.titleLocation;
      TextView titleLocation = x_2.m(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new CustomCurrentLocationInfoWindowBinding((LinearLayoutCompat) rootView,
          titleLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
