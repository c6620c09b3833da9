/*
 * Checks that the edit-event layout contains every required id, then wraps only its root. The
 * inflate methods inflate the layout and hand the root to bind. bind resolves 25 ids in turn and
 * throws a NullPointerException naming the first id whose lookup returns null. Otherwise it builds
 * a binding whose sole field is the root, which getRoot returns.
 */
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

import x5.x_2;

public final class FragmentEditEventBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Stores the root as given. Building a binding directly skips every check that bind performs.
   */
  public FragmentEditEventBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no container layout parameters apply.
   */
  public static FragmentEditEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_edit_event, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every one of its 25 lookups returns non-null. Otherwise it throws before any
   * binding object exists.
   */
  public static FragmentEditEventBinding bind(View rootView) {
    // Leaving the block early reports the id of the view that was not found.
    int id;
    // id is reassigned before each lookup, so the throw below always names the id that failed. If
    // editEventPb is missing, for instance, the message carries that id's resource name.
    missingId: {
      id = R.id.editEventAddress;
      // Each result is cast before its null check, so a view of the wrong class at an id throws a
      // ClassCastException rather than the missing-view error.
      TextView address = (TextView) x_2.m(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.editEventArrow;
      ImageView arrow = (ImageView) x_2.m(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.editEventBackBtn;
      ImageView backButton = (ImageView) x_2.m(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editEventCoverImage;
      ImageView coverImage = (ImageView) x_2.m(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.editEventCoverLl;
      LinearLayoutCompat coverLl = (LinearLayoutCompat) x_2.m(rootView, id);
      if (coverLl == null) {
        break missingId;
      }

      id = R.id.editEventCoverTv;
      TextView coverTv = (TextView) x_2.m(rootView, id);
      if (coverTv == null) {
        break missingId;
      }

      id = R.id.editEventDeletePhotoIv;
      ImageView deletePhotoIv = (ImageView) x_2.m(rootView, id);
      if (deletePhotoIv == null) {
        break missingId;
      }

      id = R.id.editEventDescriptionEt;
      TextInputEditText descriptionEt = (TextInputEditText) x_2.m(rootView, id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.editEventDescriptionIl;
      ValidateTextInputLayout descriptionIl = (ValidateTextInputLayout) x_2.m(rootView, id);
      if (descriptionIl == null) {
        break missingId;
      }

      id = R.id.editEventEndDateLl;
      LinearLayoutCompat endDateLl = (LinearLayoutCompat) x_2.m(rootView, id);
      if (endDateLl == null) {
        break missingId;
      }

      id = R.id.editEventEndDateTv;
      TextView endDateTv = (TextView) x_2.m(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.editEventEndTimeTv;
      TextView endTimeTv = (TextView) x_2.m(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.editEventNameLocation;
      TextView nameLocation = (TextView) x_2.m(rootView, id);
      if (nameLocation == null) {
        break missingId;
      }

      id = R.id.editEventPasteLinkDescription;
      TextView pasteLinkDescription = (TextView) x_2.m(rootView, id);
      if (pasteLinkDescription == null) {
        break missingId;
      }

      id = R.id.editEventPasteLinkEt;
      TextInputEditText pasteLinkEt = (TextInputEditText) x_2.m(rootView, id);
      if (pasteLinkEt == null) {
        break missingId;
      }

      id = R.id.editEventPasteLinkIl;
      ValidateTextInputLayout pasteLinkIl = (ValidateTextInputLayout) x_2.m(rootView, id);
      if (pasteLinkIl == null) {
        break missingId;
      }

      id = R.id.editEventPb;
      Progress editEventPb = (Progress) x_2.m(rootView, id);
      if (editEventPb == null) {
        break missingId;
      }

      id = R.id.editEventSaveTv;
      TextView saveTv = (TextView) x_2.m(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.editEventSelectLocation;
      ConstraintLayout selectLocation = (ConstraintLayout) x_2.m(rootView, id);
      if (selectLocation == null) {
        break missingId;
      }

      id = R.id.editEventStartDateLl;
      LinearLayoutCompat startDateLl = (LinearLayoutCompat) x_2.m(rootView, id);
      if (startDateLl == null) {
        break missingId;
      }

      id = R.id.editEventStartDateTv;
      TextView startDateTv = (TextView) x_2.m(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.editEventStartTimeTv;
      TextView startTimeTv = (TextView) x_2.m(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.editEventTitleEt;
      TextInputEditText titleEt = (TextInputEditText) x_2.m(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.editEventTitleIl;
      ValidateTextInputLayout titleIl = (ValidateTextInputLayout) x_2.m(rootView, id);
      if (titleIl == null) {
        break missingId;
      }

      // This is the last check; once it passes, control falls through to the return inside the
      // block.
      id = R.id.editEventToolbar;
      LinearLayoutCompat toolbar = (LinearLayoutCompat) x_2.m(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the root reaches the constructor. The cast fails with a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentEditEventBinding((ConstraintLayout) rootView);
    }
    // Runs only after a break, so id is the first failing id. getResourceName renders it as a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate method catches this, so it reaches their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
