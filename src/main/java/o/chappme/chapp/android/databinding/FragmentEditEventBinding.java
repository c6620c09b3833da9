package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the edit-event screen. It holds only the root view and no child views.
 */
public final class FragmentEditEventBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Stores the root with no check. Callers reach child views through the root.
   */
  public FragmentEditEventBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentEditEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  public static FragmentEditEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All twenty-five lookups must succeed before the binding is built, even though only the root is
   * kept. A layout missing any of these ids throws here.
   */
  public static FragmentEditEventBinding bind(View rootView) {
    // Leaving the block early reports the id of the view that was not found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent.
      id = R.id.editEventAddress;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.editEventArrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.editEventBackBtn;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editEventCoverImage;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.editEventCoverLl;
      LinearLayoutCompat coverLl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (coverLl == null) {
        break missingId;
      }

      id = R.id.editEventCoverTv;
      TextView coverTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTv == null) {
        break missingId;
      }

      id = R.id.editEventDeletePhotoIv;
      ImageView deletePhotoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoIv == null) {
        break missingId;
      }

      id = R.id.editEventDescriptionEt;
      TextInputEditText descriptionEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.editEventDescriptionIl;
      ValidateTextInputLayout descriptionIl = (ValidateTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionIl == null) {
        break missingId;
      }

      id = R.id.editEventEndDateLl;
      LinearLayoutCompat endDateLl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (endDateLl == null) {
        break missingId;
      }

      id = R.id.editEventEndDateTv;
      TextView endDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.editEventEndTimeTv;
      TextView endTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.editEventNameLocation;
      TextView nameLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameLocation == null) {
        break missingId;
      }

      id = R.id.editEventPasteLinkDescription;
      TextView pasteLinkDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pasteLinkDescription == null) {
        break missingId;
      }

      id = R.id.editEventPasteLinkEt;
      TextInputEditText pasteLinkEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pasteLinkEt == null) {
        break missingId;
      }

      id = R.id.editEventPasteLinkIl;
      ValidateTextInputLayout pasteLinkIl = (ValidateTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (pasteLinkIl == null) {
        break missingId;
      }

      id = R.id.editEventPb;
      Progress editEventPb = (Progress) ViewBindings.findChildViewById(rootView, id);
      if (editEventPb == null) {
        break missingId;
      }

      id = R.id.editEventSaveTv;
      TextView saveTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.editEventSelectLocation;
      ConstraintLayout selectLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectLocation == null) {
        break missingId;
      }

      id = R.id.editEventStartDateLl;
      LinearLayoutCompat startDateLl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (startDateLl == null) {
        break missingId;
      }

      id = R.id.editEventStartDateTv;
      TextView startDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.editEventStartTimeTv;
      TextView startTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.editEventTitleEt;
      TextInputEditText titleEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.editEventTitleIl;
      ValidateTextInputLayout titleIl = (ValidateTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleIl == null) {
        break missingId;
      }

      id = R.id.editEventToolbar;
      LinearLayoutCompat toolbar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup. A root of the wrong type with all
      // children present throws ClassCastException, not the missing-view error.
      return new FragmentEditEventBinding((ConstraintLayout) rootView);
    }
    // id still holds the id of the lookup that failed. Its resource name is given in the form
    // "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
