/*
 * Binds the views of the create_work_profile layout: create and skip buttons, five text fields
 * (first name, last name, company, title and email) each with a validating layout around it, a
 * photo image with its add-photo label, a progress widget and a toolbar. Both inflate methods end
 * in bind. bind resolves every id, throws a NullPointerException naming the first one it cannot
 * find, and otherwise builds the binding through the constructor. The constructor stores eleven of
 * the views a second time under a shorter name, and each such pair of fields shares one object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * All fields are final and set only in the constructor, so a binding remains bound to the single
 * tree it was built from.
 */
public final class CreateWorkProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton createWorkBtnCreate;

  @NonNull
  public final AppCompatButton createWorkBtnSkip;

  @NonNull
  public final TextInputEditText createWorkEtCompany;

  @NonNull
  public final TextInputEditText createWorkEtEmail;

  @NonNull
  public final TextInputEditText createWorkEtFirstName;

  @NonNull
  public final TextInputEditText createWorkEtLastName;

  @NonNull
  public final TextInputEditText createWorkEtTitle;

  @NonNull
  public final ImageView createWorkIvPhoto;

  @NonNull
  public final Progress createWorkPb;

  @NonNull
  public final ConstraintLayout createWorkProfileCl;

  /**
   * Each ValidateTextInputLayout matches the TextInputEditText with the same suffix, e.g.
   * createWorkTlEmail with createWorkEtEmail; the binding stores both but does not connect them.
   */
  @NonNull
  public final ValidateTextInputLayout createWorkTlCompany;

  @NonNull
  public final ValidateTextInputLayout createWorkTlEmail;

  @NonNull
  public final ValidateTextInputLayout createWorkTlFirstName;

  @NonNull
  public final ValidateTextInputLayout createWorkTlLastName;

  @NonNull
  public final ValidateTextInputLayout createWorkTlTitle;

  @NonNull
  public final Toolbar createWorkToolbar;

  @NonNull
  public final ConstraintLayout createWorkToolbarCl;

  @NonNull
  public final TextView createWorkTvAddPhoto;

  // The same views under the names the work profile screen reads.
  @NonNull
  public final AppCompatButton skipButton;
  @NonNull
  public final AppCompatButton createButton;
  @NonNull
  public final ImageView photoImage;
  @NonNull
  public final TextView addPhotoText;
  @NonNull
  public final Progress progress;
  /**
   * Aliases createWorkToolbarCl, the container, not createWorkToolbar. The Toolbar itself,
   * createWorkProfileCl and the five ValidateTextInputLayout fields have no short name and are
   * reached only through their id names.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;
  @NonNull
  public final TextInputEditText firstNameEditText;
  @NonNull
  public final TextInputEditText lastNameEditText;
  @NonNull
  public final TextInputEditText companyEditText;
  @NonNull
  public final TextInputEditText titleEditText;
  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * Takes the views in alphabetical order of their id names, the same order in which bind finds
   * and passes them. A new view has to go in at the matching place in both this parameter list and
   * the call in bind, or arguments of the same type would land in the wrong fields.
   */
  public CreateWorkProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton createWorkBtnCreate, @NonNull AppCompatButton createWorkBtnSkip,
      @NonNull TextInputEditText createWorkEtCompany, @NonNull TextInputEditText createWorkEtEmail,
      @NonNull TextInputEditText createWorkEtFirstName,
      @NonNull TextInputEditText createWorkEtLastName, @NonNull TextInputEditText createWorkEtTitle,
      @NonNull ImageView createWorkIvPhoto, @NonNull Progress createWorkPb,
      @NonNull ConstraintLayout createWorkProfileCl,
      @NonNull ValidateTextInputLayout createWorkTlCompany,
      @NonNull ValidateTextInputLayout createWorkTlEmail,
      @NonNull ValidateTextInputLayout createWorkTlFirstName,
      @NonNull ValidateTextInputLayout createWorkTlLastName,
      @NonNull ValidateTextInputLayout createWorkTlTitle, @NonNull Toolbar createWorkToolbar,
      @NonNull ConstraintLayout createWorkToolbarCl, @NonNull TextView createWorkTvAddPhoto) {
    this.rootView = rootView;
    this.createWorkBtnCreate = createWorkBtnCreate;
    this.createWorkBtnSkip = createWorkBtnSkip;
    this.createWorkEtCompany = createWorkEtCompany;
    this.createWorkEtEmail = createWorkEtEmail;
    this.createWorkEtFirstName = createWorkEtFirstName;
    this.createWorkEtLastName = createWorkEtLastName;
    this.createWorkEtTitle = createWorkEtTitle;
    this.createWorkIvPhoto = createWorkIvPhoto;
    this.createWorkPb = createWorkPb;
    this.createWorkProfileCl = createWorkProfileCl;
    this.createWorkTlCompany = createWorkTlCompany;
    this.createWorkTlEmail = createWorkTlEmail;
    this.createWorkTlFirstName = createWorkTlFirstName;
    this.createWorkTlLastName = createWorkTlLastName;
    this.createWorkTlTitle = createWorkTlTitle;
    this.createWorkToolbar = createWorkToolbar;
    this.createWorkToolbarCl = createWorkToolbarCl;
    this.createWorkTvAddPhoto = createWorkTvAddPhoto;
    // The aliases are assigned after all id-named fields, each from the same parameter as its
    // partner. Changing one assignment without its partner would leave a pair pointing at
    // different views.
    this.skipButton = createWorkBtnSkip;
    this.createButton = createWorkBtnCreate;
    this.photoImage = createWorkIvPhoto;
    this.addPhotoText = createWorkTvAddPhoto;
    this.progress = createWorkPb;
    this.toolbarLayout = createWorkToolbarCl;
    this.firstNameEditText = createWorkEtFirstName;
    this.lastNameEditText = createWorkEtLastName;
    this.companyEditText = createWorkEtCompany;
    this.titleEditText = createWorkEtTitle;
    this.emailEditText = createWorkEtEmail;
  }

  /**
   * Returns rootView, typed as View as ViewBinding declares.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateWorkProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWorkProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent rather than
    // this layout's root, and bind needs the root. parent is still passed so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.create_work_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root in which every id below resolves; otherwise it throws and builds
   * nothing.
   */
  @NonNull
  public static CreateWorkProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the checks decides which id is named when several are missing. With
      // createWorkEtEmail and createWorkTlEmail both gone, the message names createWorkEtEmail,
      // because it is checked first.
      id = R.id.createWorkBtnCreate;
      AppCompatButton createWorkBtnCreate = x_2.m(rootView, id);
      if (createWorkBtnCreate == null) {
        break missingId;
      }

      id = R.id.createWorkBtnSkip;
      AppCompatButton createWorkBtnSkip = x_2.m(rootView, id);
      if (createWorkBtnSkip == null) {
        break missingId;
      }

      id = R.id.createWorkEtCompany;
      TextInputEditText createWorkEtCompany = x_2.m(rootView, id);
      if (createWorkEtCompany == null) {
        break missingId;
      }

      id = R.id.createWorkEtEmail;
      TextInputEditText createWorkEtEmail = x_2.m(rootView, id);
      if (createWorkEtEmail == null) {
        break missingId;
      }

      id = R.id.createWorkEtFirstName;
      TextInputEditText createWorkEtFirstName = x_2.m(rootView, id);
      if (createWorkEtFirstName == null) {
        break missingId;
      }

      id = R.id.createWorkEtLastName;
      TextInputEditText createWorkEtLastName = x_2.m(rootView, id);
      if (createWorkEtLastName == null) {
        break missingId;
      }

      id = R.id.createWorkEtTitle;
      TextInputEditText createWorkEtTitle = x_2.m(rootView, id);
      if (createWorkEtTitle == null) {
        break missingId;
      }

      id = R.id.createWorkIvPhoto;
      ImageView createWorkIvPhoto = x_2.m(rootView, id);
      if (createWorkIvPhoto == null) {
        break missingId;
      }

      id = R.id.createWorkPb;
      Progress createWorkPb = x_2.m(rootView, id);
      if (createWorkPb == null) {
        break missingId;
      }

      id = R.id.createWorkProfileCl;
      ConstraintLayout createWorkProfileCl = x_2.m(rootView, id);
      if (createWorkProfileCl == null) {
        break missingId;
      }

      id = R.id.createWorkTlCompany;
      ValidateTextInputLayout createWorkTlCompany = x_2.m(rootView, id);
      if (createWorkTlCompany == null) {
        break missingId;
      }

      id = R.id.createWorkTlEmail;
      ValidateTextInputLayout createWorkTlEmail = x_2.m(rootView, id);
      if (createWorkTlEmail == null) {
        break missingId;
      }

      id = R.id.createWorkTlFirstName;
      ValidateTextInputLayout createWorkTlFirstName = x_2.m(rootView, id);
      if (createWorkTlFirstName == null) {
        break missingId;
      }

      id = R.id.createWorkTlLastName;
      ValidateTextInputLayout createWorkTlLastName = x_2.m(rootView, id);
      if (createWorkTlLastName == null) {
        break missingId;
      }

      id = R.id.createWorkTlTitle;
      ValidateTextInputLayout createWorkTlTitle = x_2.m(rootView, id);
      if (createWorkTlTitle == null) {
        break missingId;
      }

      id = R.id.createWorkToolbar;
      Toolbar createWorkToolbar = x_2.m(rootView, id);
      if (createWorkToolbar == null) {
        break missingId;
      }

      id = R.id.createWorkToolbarCl;
      ConstraintLayout createWorkToolbarCl = x_2.m(rootView, id);
      if (createWorkToolbarCl == null) {
        break missingId;
      }

      id = R.id.createWorkTvAddPhoto;
      TextView createWorkTvAddPhoto = x_2.m(rootView, id);
      if (createWorkTvAddPhoto == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CreateWorkProfileBinding((ConstraintLayout) rootView, createWorkBtnCreate,
          createWorkBtnSkip, createWorkEtCompany, createWorkEtEmail, createWorkEtFirstName,
          createWorkEtLastName, createWorkEtTitle, createWorkIvPhoto, createWorkPb,
          createWorkProfileCl, createWorkTlCompany, createWorkTlEmail, createWorkTlFirstName,
          createWorkTlLastName, createWorkTlTitle, createWorkToolbar, createWorkToolbarCl,
          createWorkTvAddPhoto);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
