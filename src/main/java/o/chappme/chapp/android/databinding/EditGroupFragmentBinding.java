/*
 * Binds the edit_group_fragment layout: a ConstraintLayout root holding a toolbar area, a photo
 * ImageView with an add-photo label, name and description inputs, a delete button, a
 * FloatingActionButton and a Progress widget. inflate builds the tree and delegates to bind. bind
 * checks eleven child ids in a fixed order, stopping at the first that is missing and reporting it
 * by name. Only when all eleven resolve does it cast the root and pass the twelve references, in
 * constructor order, into the binding.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a new layout
 * needs a new binding.
 */
public final class EditGroupFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteGroupBtn;

  @NonNull
  public final TextInputEditText editGroupDescriptionEt;

  @NonNull
  public final ValidateTextInputLayout editGroupDescriptionTl;

  @NonNull
  public final ImageView editGroupIvPhoto;

  @NonNull
  public final TextInputEditText editGroupNameEt;

  @NonNull
  public final ValidateTextInputLayout editGroupNameTl;

  @NonNull
  public final FloatingActionButton editGroupNextBtn;

  @NonNull
  public final Progress editGroupPb;

  @NonNull
  public final Toolbar editGroupToolbar;

  @NonNull
  public final ConstraintLayout editGroupToolbarCl;

  @NonNull
  public final TextView editGroupTvAddPhoto;

  public EditGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteGroupBtn, @NonNull TextInputEditText editGroupDescriptionEt,
      @NonNull ValidateTextInputLayout editGroupDescriptionTl,
      @NonNull ImageView editGroupIvPhoto, @NonNull TextInputEditText editGroupNameEt,
      @NonNull ValidateTextInputLayout editGroupNameTl,
      @NonNull FloatingActionButton editGroupNextBtn, @NonNull Progress editGroupPb,
      @NonNull Toolbar editGroupToolbar, @NonNull ConstraintLayout editGroupToolbarCl,
      @NonNull TextView editGroupTvAddPhoto) {
    this.rootView = rootView;
    this.deleteGroupBtn = deleteGroupBtn;
    this.editGroupDescriptionEt = editGroupDescriptionEt;
    this.editGroupDescriptionTl = editGroupDescriptionTl;
    this.editGroupIvPhoto = editGroupIvPhoto;
    this.editGroupNameEt = editGroupNameEt;
    this.editGroupNameTl = editGroupNameTl;
    this.editGroupNextBtn = editGroupNextBtn;
    this.editGroupPb = editGroupPb;
    this.editGroupToolbar = editGroupToolbar;
    this.editGroupToolbarCl = editGroupToolbarCl;
    this.editGroupTvAddPhoto = editGroupTvAddPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root but is not attached here; addView below
    // attaches only on request.
    View root = inflater.inflate(R.layout.edit_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGroupFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup that returns null breaks to the throw below, so at most one missing id is ever
    // reported.
    missingId: {
      id = R.id.deleteGroupBtn;
      TextView deleteGroupBtn = x_2.m(rootView, id);
      if (deleteGroupBtn == null) {
        break missingId;
      }

      // The name input and description input each come as a TextInputEditText plus a
      // ValidateTextInputLayout. All four are separate lookups, and each must succeed.
      id = R.id.editGroupDescriptionEt;
      TextInputEditText editGroupDescriptionEt = x_2.m(rootView, id);
      if (editGroupDescriptionEt == null) {
        break missingId;
      }

      id = R.id.editGroupDescriptionTl;
      ValidateTextInputLayout editGroupDescriptionTl = x_2.m(rootView, id);
      if (editGroupDescriptionTl == null) {
        break missingId;
      }

      id = R.id.editGroupIvPhoto;
      ImageView editGroupIvPhoto = x_2.m(rootView, id);
      if (editGroupIvPhoto == null) {
        break missingId;
      }

      id = R.id.editGroupNameEt;
      TextInputEditText editGroupNameEt = x_2.m(rootView, id);
      if (editGroupNameEt == null) {
        break missingId;
      }

      id = R.id.editGroupNameTl;
      ValidateTextInputLayout editGroupNameTl = x_2.m(rootView, id);
      if (editGroupNameTl == null) {
        break missingId;
      }

      // editGroupNextBtn and editGroupPb have their own types, FloatingActionButton and Progress.
      // These are fixed by the declared local variables and fields.
      id = R.id.editGroupNextBtn;
      FloatingActionButton editGroupNextBtn = x_2.m(rootView, id);
      if (editGroupNextBtn == null) {
        break missingId;
      }

      id = R.id.editGroupPb;
      Progress editGroupPb = x_2.m(rootView, id);
      if (editGroupPb == null) {
        break missingId;
      }

      id = R.id.editGroupToolbar;
      Toolbar editGroupToolbar = x_2.m(rootView, id);
      if (editGroupToolbar == null) {
        break missingId;
      }

      // editGroupToolbarCl is a second ConstraintLayout nested under the root. Only the root goes
      // through the explicit cast below.
      id = R.id.editGroupToolbarCl;
      ConstraintLayout editGroupToolbarCl = x_2.m(rootView, id);
      if (editGroupToolbarCl == null) {
        break missingId;
      }

      id = R.id.editGroupTvAddPhoto;
      TextView editGroupTvAddPhoto = x_2.m(rootView, id);
      if (editGroupTvAddPhoto == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Several parameters share a type, such
      // as the two TextInputEditTexts and the two ValidateTextInputLayouts, so swapping them would
      // still compile but bind the wrong views.
      return new EditGroupFragmentBinding((ConstraintLayout) rootView, deleteGroupBtn,
          editGroupDescriptionEt, editGroupDescriptionTl, editGroupIvPhoto, editGroupNameEt,
          editGroupNameTl, editGroupNextBtn, editGroupPb, editGroupToolbar, editGroupToolbarCl,
          editGroupTvAddPhoto);
    }
    // For example, if the first seven children resolve but editGroupPb does not, id is
    // R.id.editGroupPb. The exception then names that resource, and the toolbar lookups are never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
