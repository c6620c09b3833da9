/*
 * Binds the event_action_popup_window layout, whose root is a CardView. bind requires four
 * TextViews with ids eventGoTv, eventHideTv, eventReportTv and eventWontGoTv, and throws on the
 * first one that is absent. On success the binding holds the CardView root, so callers reach its
 * contents through getRoot.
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

public final class EventActionPopupWindowBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public EventActionPopupWindowBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventActionPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventActionPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching is done by addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.event_action_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventActionPopupWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The four lookups run in a fixed order, and each null result skips the rest and goes to the
    // throw.
    missingId: {
      id = R.id.eventGoTv;
      TextView eventGoTv = x_2.m(rootView, id);
      if (eventGoTv == null) {
        break missingId;
      }

      id = R.id.eventHideTv;
      TextView eventHideTv = x_2.m(rootView, id);
      if (eventHideTv == null) {
        break missingId;
      }

      id = R.id.eventReportTv;
      TextView eventReportTv = x_2.m(rootView, id);
      if (eventReportTv == null) {
        break missingId;
      }

      id = R.id.eventWontGoTv;
      TextView eventWontGoTv = x_2.m(rootView, id);
      if (eventWontGoTv == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four lookups pass. Another root type fails
      // with ClassCastException.
      return new EventActionPopupWindowBinding((CardView) rootView);
    }
    // For example, if eventGoTv and eventHideTv resolve but eventReportTv does not, id is
    // R.id.eventReportTv, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
