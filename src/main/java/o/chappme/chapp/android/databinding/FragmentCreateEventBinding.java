/*
 * Holds typed references to the views of the create-event layout, so a screen can reach each one
 * through a field instead of looking it up again. A caller either inflates the layout through one
 * of the inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves 30 required ids in a fixed order. It stops at the first one whose lookup
 * returns null and throws with that id's resource name. When every lookup succeeds it hands the
 * views to the constructor, which stores them in final fields that getRoot and callers read.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points to after bind returns it.
 */
public final class FragmentCreateEventBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the inflated root to ConstraintLayout, so a layout whose
   * root is any other class fails with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final TextView address;

  public final ImageView backButton;

  public final ImageView coverImage;

  public final TextView coverText;

  public final ImageView deletePhoto;

  public final TextInputEditText descriptionEdit;

  public final ValidateTextInputLayout descriptionLayout;

  public final TextView endDate;

  public final TextView endTime;

  public final TextInputEditText linkEdit;

  public final ValidateTextInputLayout linkLayout;

  public final NestedScrollView scrollView;

  public final TextView nameLocation;

  public final Progress progress;

  public final TextView saveButton;

  public final ConstraintLayout selectLocation;

  public final TextView startDate;

  public final TextView startTime;

  public final TextInputEditText streamingLinkEdit;

  public final ValidateTextInputLayout streamingLinkLayout;

  public final TextView title;

  public final TextInputEditText titleEdit;

  public final ValidateTextInputLayout titleLayout;

  public final LinearLayoutCompat toolbar;

  public final ImageView navigationGradient;

  // The same views as rootView, navigationGradient and scrollView, under the names
  // CreateEventFragment and InsetsApplier read them by.
  public final ConstraintLayout root;

  public final ImageView navigationGradientIv;

  public final NestedScrollView createEventNSV;

  /**
   * Stores each view exactly as given and checks nothing, so a binding built directly rather than
   * through bind can hold null fields that bind would have rejected.
   */
  public FragmentCreateEventBinding(ConstraintLayout rootView,
      TextView address, ImageView backButton, ImageView coverImage,
      TextView coverText, ImageView deletePhoto,
      TextInputEditText descriptionEdit,
      ValidateTextInputLayout descriptionLayout, TextView endDate,
      TextView endTime, TextInputEditText linkEdit,
      ValidateTextInputLayout linkLayout, NestedScrollView scrollView,
      TextView nameLocation, Progress progress, TextView saveButton,
      ConstraintLayout selectLocation, TextView startDate,
      TextView startTime, TextInputEditText streamingLinkEdit,
      ValidateTextInputLayout streamingLinkLayout, TextView title,
      TextInputEditText titleEdit, ValidateTextInputLayout titleLayout,
      LinearLayoutCompat toolbar, ImageView navigationGradient) {
    this.rootView = rootView;
    this.address = address;
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.coverText = coverText;
    this.deletePhoto = deletePhoto;
    this.descriptionEdit = descriptionEdit;
    this.descriptionLayout = descriptionLayout;
    this.endDate = endDate;
    this.endTime = endTime;
    this.linkEdit = linkEdit;
    this.linkLayout = linkLayout;
    this.scrollView = scrollView;
    this.nameLocation = nameLocation;
    this.progress = progress;
    this.saveButton = saveButton;
    this.selectLocation = selectLocation;
    this.startDate = startDate;
    this.startTime = startTime;
    this.streamingLinkEdit = streamingLinkEdit;
    this.streamingLinkLayout = streamingLinkLayout;
    this.title = title;
    this.titleEdit = titleEdit;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.navigationGradient = navigationGradient;
    // The alias fields take the same arguments rather than copies, so a change made through root
    // or rootView reaches one and the same view object.
    this.root = rootView;
    this.navigationGradientIv = navigationGradient;
    this.createEventNSV = scrollView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached
   * anywhere; the caller must add it to a hierarchy itself.
   */
  public static FragmentCreateEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreateEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs. When parent is non-null, LayoutInflater still uses it to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_create_event, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: it either returns a binding whose every looked-up view was non-null, or it
   * throws. Only the first missing id in this list is reported, even if several are absent.
   */
  public static FragmentCreateEventBinding bind(View rootView) {
    // Leaving the block early reports the id of the view that was not found.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, a null result for createEventArrow leaves id at R.id.createEventArrow, and the
    // message built below names that resource.
    missingId: {
      id = R.id.createEventAddress;
      // Each result is cast before its null check, so a view of some other class under this id
      // throws a ClassCastException instead of the missing-view error.
      TextView address = (TextView) x_2.m(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.createEventArrow;
      ImageView arrow = (ImageView) x_2.m(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.createEventBackBtn;
      ImageView backButton = (ImageView) x_2.m(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.createEventCoverImage;
      ImageView coverImage = (ImageView) x_2.m(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.createEventCoverLl;
      LinearLayoutCompat coverLl = (LinearLayoutCompat) x_2.m(rootView, id);
      if (coverLl == null) {
        break missingId;
      }

      id = R.id.createEventCoverTv;
      TextView coverText = (TextView) x_2.m(rootView, id);
      if (coverText == null) {
        break missingId;
      }

      id = R.id.createEventDeletePhotoIv;
      ImageView deletePhoto = (ImageView) x_2.m(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.createEventDescriptionEt;
      TextInputEditText descriptionEdit = (TextInputEditText) x_2.m(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.createEventDescriptionIl;
      ValidateTextInputLayout descriptionLayout = (ValidateTextInputLayout) x_2.m(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.createEventEndDateLl;
      LinearLayoutCompat endDateLl = (LinearLayoutCompat) x_2.m(rootView, id);
      if (endDateLl == null) {
        break missingId;
      }

      id = R.id.createEventEndDateTv;
      TextView endDate = (TextView) x_2.m(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.createEventEndTimeTv;
      TextView endTime = (TextView) x_2.m(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.createEventLinkDescription;
      TextView linkDescription = (TextView) x_2.m(rootView, id);
      if (linkDescription == null) {
        break missingId;
      }

      id = R.id.createEventLinkEt;
      TextInputEditText linkEdit = (TextInputEditText) x_2.m(rootView, id);
      if (linkEdit == null) {
        break missingId;
      }

      id = R.id.createEventLinkIl;
      ValidateTextInputLayout linkLayout = (ValidateTextInputLayout) x_2.m(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.createEventNSV;
      NestedScrollView scrollView = (NestedScrollView) x_2.m(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.createEventNameLocation;
      TextView nameLocation = (TextView) x_2.m(rootView, id);
      if (nameLocation == null) {
        break missingId;
      }

      id = R.id.createEventPb;
      Progress progress = (Progress) x_2.m(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.createEventSaveTv;
      TextView saveButton = (TextView) x_2.m(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.createEventSelectLocation;
      ConstraintLayout selectLocation = (ConstraintLayout) x_2.m(rootView, id);
      if (selectLocation == null) {
        break missingId;
      }

      id = R.id.createEventStartDateLl;
      LinearLayoutCompat startDateLl = (LinearLayoutCompat) x_2.m(rootView, id);
      if (startDateLl == null) {
        break missingId;
      }

      id = R.id.createEventStartDateTv;
      TextView startDate = (TextView) x_2.m(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.createEventStartTimeTv;
      TextView startTime = (TextView) x_2.m(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.createEventStreamingLinkEt;
      TextInputEditText streamingLinkEdit = (TextInputEditText) x_2.m(rootView, id);
      if (streamingLinkEdit == null) {
        break missingId;
      }

      id = R.id.createEventStreamingLinkIl;
      ValidateTextInputLayout streamingLinkLayout = (ValidateTextInputLayout) x_2.m(rootView, id);
      if (streamingLinkLayout == null) {
        break missingId;
      }

      id = R.id.createEventTitle;
      TextView title = (TextView) x_2.m(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.createEventTitleEt;
      TextInputEditText titleEdit = (TextInputEditText) x_2.m(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.createEventTitleIl;
      ValidateTextInputLayout titleLayout = (ValidateTextInputLayout) x_2.m(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.createEventToolbar;
      LinearLayoutCompat toolbar = (LinearLayoutCompat) x_2.m(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookup uses an id without the createEvent prefix, yet it is required like every
      // other id here. A null result still ends in the throw below.
      id = R.id.navigationGradientIv;
      ImageView navigationGradient = (ImageView) x_2.m(rootView, id);
      if (navigationGradient == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null. The root is cast to ConstraintLayout
      // only at this point, after the missing-id checks have passed.
      return new FragmentCreateEventBinding((ConstraintLayout) rootView, address, backButton,
          coverImage, coverText, deletePhoto, descriptionEdit, descriptionLayout, endDate, endTime,
          linkEdit, linkLayout, scrollView, nameLocation, progress, saveButton, selectLocation,
          startDate, startTime, streamingLinkEdit, streamingLinkLayout, title, titleEdit,
          titleLayout, toolbar, navigationGradient);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws this, both inflate methods pass it on to their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
