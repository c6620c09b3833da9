/*
 * Binds the event type selection dialog layout. inflate builds R.layout.select_type_event_dialog,
 * and bind requires eight children by id, stopping at the first absent one with an exception that
 * names it. Only six views are stored: the root and five controls. Each is held under two final
 * fields, a short name and a name matching its view id, and both point at the same object.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import o.chappme.chapp.android.R;

public final class SelectTypeEventDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final TextView bothTypeText;

  @NonNull
  public final TextView offlineTypeText;

  @NonNull
  public final TextView onlineTypeText;

  /** The same views under the names SelectTypeEventDialog reads them by. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selectTypeCloseBtn;

  @NonNull
  public final AppCompatButton selectTypeEventApply;

  @NonNull
  public final TextView selectTypeEventBothType;

  @NonNull
  public final TextView selectTypeEventOfflineType;

  @NonNull
  public final TextView selectTypeEventOnlineType;

  /**
   * root is set from rootView, so root and getRoot() return the same ConstraintLayout. The other
   * five aliases copy their paired arguments.
   */
  public SelectTypeEventDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull AppCompatButton applyButton,
      @NonNull TextView bothTypeText, @NonNull TextView offlineTypeText,
      @NonNull TextView onlineTypeText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.applyButton = applyButton;
    this.bothTypeText = bothTypeText;
    this.offlineTypeText = offlineTypeText;
    this.onlineTypeText = onlineTypeText;
    this.root = rootView;
    this.selectTypeCloseBtn = closeButton;
    this.selectTypeEventApply = applyButton;
    this.selectTypeEventBothType = bothTypeText;
    this.selectTypeEventOfflineType = offlineTypeText;
    this.selectTypeEventOnlineType = onlineTypeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTypeEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTypeEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters during inflation. addView below attaches
    // the view and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_type_event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTypeEventDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Worked case: with selectTypeEventIcon absent, the close button, apply button, both type text
    // and both type layout are found first. id then holds R.id.selectTypeEventIcon when the break
    // runs, and the offline, online and title views are never searched.
    missingId: {
      id = R.id.selectTypeCloseBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.selectTypeEventApply;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.selectTypeEventBothType;
      TextView bothTypeText = ViewBindings.findChildViewById(rootView, id);
      if (bothTypeText == null) {
        break missingId;
      }

      // bothTypeLayout, icon and title must be present or bind throws. They are not passed to the
      // constructor, so the binding has no field for them.
      id = R.id.selectTypeEventBothTypeLayout;
      LinearLayoutCompat bothTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bothTypeLayout == null) {
        break missingId;
      }

      id = R.id.selectTypeEventIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.selectTypeEventOfflineType;
      TextView offlineTypeText = ViewBindings.findChildViewById(rootView, id);
      if (offlineTypeText == null) {
        break missingId;
      }

      id = R.id.selectTypeEventOnlineType;
      TextView onlineTypeText = ViewBindings.findChildViewById(rootView, id);
      if (onlineTypeText == null) {
        break missingId;
      }

      id = R.id.selectTypeEventTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new SelectTypeEventDialogBinding((ConstraintLayout) rootView, closeButton, applyButton,
          bothTypeText, offlineTypeText, onlineTypeText);
    }
    // Converts the id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
