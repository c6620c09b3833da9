/*
 * Binds the personal-profile creation layout. The inflate methods inflate it and pass the root to
 * bind. bind looks up eleven required ids in order and throws a NullPointerException naming the
 * first one that comes back null. On success, the constructor stores each looked-up view under a
 * short name and again under an alias named after its id. The exceptions are firstNameEdit and
 * lastNameEdit, which each have a single field.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentCreatePersonalProfileBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton createButton;

  public final TextInputEditText firstNameEdit;

  public final TextInputEditText lastNameEdit;

  public final ImageView photo;

  public final Progress progress;

  public final ConstraintLayout profileLayout;

  public final ValidateTextInputLayout firstNameLayout;

  public final ValidateTextInputLayout lastNameLayout;

  public final Toolbar toolbar;

  public final ConstraintLayout toolbarLayout;

  public final TextView addPhotoText;

  // The same views under the names the personal profile screen reads.
  public final AppCompatButton createPersonalBtnCreate;
  public final ImageView createPersonalIvPhoto;
  public final Progress createPersonalPb;
  public final ConstraintLayout createPersonalProfileCl;
  public final ValidateTextInputLayout createPersonalTlFirstName;
  public final ValidateTextInputLayout createPersonalTlLastName;
  public final Toolbar createPersonalToolbar;
  public final ConstraintLayout createPersonalToolbarCl;
  public final TextView createPersonalTvAddPhoto;

  /**
   * Each alias receives the same argument as its short-named field, so both names always refer to
   * one view object. No argument is checked for null.
   */
  public FragmentCreatePersonalProfileBinding(ConstraintLayout rootView,
      AppCompatButton createButton, TextInputEditText firstNameEdit,
      TextInputEditText lastNameEdit, ImageView photo,
      Progress progress, ConstraintLayout profileLayout,
      ValidateTextInputLayout firstNameLayout,
      ValidateTextInputLayout lastNameLayout, Toolbar toolbar,
      ConstraintLayout toolbarLayout, TextView addPhotoText) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.photo = photo;
    this.progress = progress;
    this.profileLayout = profileLayout;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.createPersonalBtnCreate = createButton;
    this.createPersonalIvPhoto = photo;
    this.createPersonalPb = progress;
    this.createPersonalProfileCl = profileLayout;
    this.createPersonalTlFirstName = firstNameLayout;
    this.createPersonalTlLastName = lastNameLayout;
    this.createPersonalToolbar = toolbar;
    this.createPersonalToolbarCl = toolbarLayout;
    this.createPersonalTvAddPhoto = addPhotoText;
    // Assigned after its alias, which changes nothing, since both fields are final and receive the
    // same reference.
    this.addPhotoText = addPhotoText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout parameters come from the XML alone, and the view is attached
   * nowhere.
   */
  public static FragmentCreatePersonalProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreatePersonalProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root, which bind expects.
    // A non-null parent only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.fragment_create_personal_profile, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding built from eleven non-null lookups or throws; it never returns null.
   */
  public static FragmentCreatePersonalProfileBinding bind(View rootView) {
    // Leaving the block early reports the id of the view that was not found.
    int id;
    // Lookups run in the order written. If both createPersonalPb and createPersonalToolbar are
    // absent, id stops at R.id.createPersonalPb, and only that name appears in the message.
    missingId: {
      id = R.id.createPersonalBtnCreate;
      // The cast runs before the null check, so a view of a different class under this id throws a
      // ClassCastException rather than the missing-view error.
      AppCompatButton createButton = (AppCompatButton) x_2.m(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.createPersonalEtFirstName;
      TextInputEditText firstNameEdit = (TextInputEditText) x_2.m(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.createPersonalEtLastName;
      TextInputEditText lastNameEdit = (TextInputEditText) x_2.m(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.createPersonalIvPhoto;
      ImageView photo = (ImageView) x_2.m(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.createPersonalPb;
      Progress progress = (Progress) x_2.m(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.createPersonalProfileCl;
      ConstraintLayout profileCl = (ConstraintLayout) x_2.m(rootView, id);
      if (profileCl == null) {
        break missingId;
      }

      id = R.id.createPersonalTlFirstName;
      ValidateTextInputLayout firstNameLayout = (ValidateTextInputLayout) x_2.m(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.createPersonalTlLastName;
      ValidateTextInputLayout lastNameLayout = (ValidateTextInputLayout) x_2.m(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.createPersonalToolbar;
      Toolbar toolbar = (Toolbar) x_2.m(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.createPersonalToolbarCl;
      ConstraintLayout toolbarCl = (ConstraintLayout) x_2.m(rootView, id);
      if (toolbarCl == null) {
        break missingId;
      }

      id = R.id.createPersonalTvAddPhoto;
      TextView addPhotoText = (TextView) x_2.m(rootView, id);
      if (addPhotoText == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so missing ids are reported before a
      // wrong root class would be.
      return new FragmentCreatePersonalProfileBinding((ConstraintLayout) rootView, createButton,
          firstNameEdit, lastNameEdit, photo, progress, profileCl, firstNameLayout, lastNameLayout,
          toolbar, toolbarCl, addPhotoText);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
