/*
 * Binds the notifications screen: a RecyclerView, a Progress view and a PlaceHolder inside a
 * RelativeLayout. inflate creates fragment_notifications and bind finds the three children by id,
 * throwing with the missing id's name at the first one absent. notificationsListProgress is the
 * same Progress object as progress.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PlaceHolder;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RecyclerView list;

  public final Progress progress;

  public final PlaceHolder placeHolder;

  /** The progress view under the name the state renderer reads. */
  public final Progress notificationsListProgress;

  /**
   * The alias is assigned from the same parameter as progress, and both fields are final, so they
   * hold one reference for the binding's whole life.
   */
  public FragmentNotificationsBinding(RelativeLayout rootView,
      RecyclerView list, Progress progress,
      PlaceHolder placeHolder) {
    this.rootView = rootView;
    this.list = list;
    this.progress = progress;
    this.notificationsListProgress = progress;
    this.placeHolder = placeHolder;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attaching needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotificationsBinding bind(View rootView) {
    // Looks up every required child view; the last tried id names the missing one.
    int id;
    missingId: {
      // Lookups run list, progress, placeholder; with the list and the placeholder both absent,
      // the message names notificationsList, because the search stops at the first miss.
      id = R.id.notificationsList;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.notificationsListProgress;
      Progress progress = (Progress) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.notificationsPlaceHolder;
      PlaceHolder placeHolder = (PlaceHolder) ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root comes only after all three lookups, so a wrong root
      // type throws ClassCastException here.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, list, progress,
          placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
