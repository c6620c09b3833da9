/*
 * Holds references to the views of the create_group_fragment layout so a screen can reach them
 * without looking each one up itself. Both inflate methods end in bind. bind resolves each
 * required id under the given root, throws a NullPointerException naming the first id that does
 * not resolve, and otherwise passes the found views to the constructor. Three views are exposed
 * twice, under the layout id name and under a shorter name, and both fields hold the same object,
 * so anything set through one name is seen through the other.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.Progress;
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from, and a fresh inflation needs a fresh binding.
 */
public final class CreateGroupFragmentBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText createGroupDescriptionEt;

  // The same view as createGroupDescriptionEt.
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final ValidateTextInputLayout createGroupDescriptionTl;

  @NonNull
  public final ImageView createGroupIvPhoto;

  @NonNull
  public final RecyclerView createGroupMembersRv;

  // The same view as createGroupMembersRv.
  public final RecyclerView membersRecycler;

  @NonNull
  public final TextView createGroupMembersTitle;

  // The same view as createGroupMembersTitle.
  public final TextView membersTitle;

  @NonNull
  public final TextInputEditText createGroupNameEt;

  /** createGroupNameEt under the name the screen reads it by. */
  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final ValidateTextInputLayout createGroupNameTl;

  @NonNull
  public final FloatingActionButton createGroupNextBtn;

  @NonNull
  public final Progress createGroupPb;

  @NonNull
  public final Toolbar createGroupToolbar;

  @NonNull
  public final ConstraintLayout createGroupToolbarCl;

  @NonNull
  public final TextView createGroupTvAddPhoto;

  @NonNull
  public final ImageView navigationGradientIv;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found. The alias fields are filled from the same arguments, so nameEditText and
   * createGroupNameEt, for example, always refer to one object.
   */
  public CreateGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText createGroupDescriptionEt,
      @NonNull ValidateTextInputLayout createGroupDescriptionTl, @NonNull ImageView createGroupIvPhoto,
      @NonNull RecyclerView createGroupMembersRv, @NonNull TextView createGroupMembersTitle,
      @NonNull TextInputEditText createGroupNameEt,
      @NonNull ValidateTextInputLayout createGroupNameTl,
      @NonNull FloatingActionButton createGroupNextBtn, @NonNull Progress createGroupPb,
      @NonNull Toolbar createGroupToolbar, @NonNull ConstraintLayout createGroupToolbarCl,
      @NonNull TextView createGroupTvAddPhoto, @NonNull ImageView navigationGradientIv) {
    this.rootView = rootView;
    this.createGroupDescriptionEt = createGroupDescriptionEt;
    this.descriptionEditText = this.createGroupDescriptionEt;
    // Takes the parameter rather than the field because createGroupNameEt is assigned only further
    // down; both fields end up with the same reference.
    this.nameEditText = createGroupNameEt;
    this.createGroupDescriptionTl = createGroupDescriptionTl;
    this.createGroupIvPhoto = createGroupIvPhoto;
    this.createGroupMembersRv = createGroupMembersRv;
    this.membersRecycler = this.createGroupMembersRv;
    this.createGroupMembersTitle = createGroupMembersTitle;
    this.membersTitle = this.createGroupMembersTitle;
    this.createGroupNameEt = createGroupNameEt;
    this.createGroupNameTl = createGroupNameTl;
    this.createGroupNextBtn = createGroupNextBtn;
    this.createGroupPb = createGroupPb;
    this.createGroupToolbar = createGroupToolbar;
    this.createGroupToolbarCl = createGroupToolbarCl;
    this.createGroupTvAddPhoto = createGroupTvAddPhoto;
    this.navigationGradientIv = navigationGradientIv;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, typed as View as the ViewBinding
   * interface declares it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches, while passing parent still lets
    // it build layout params for the root. If the inflater attached, it would return the parent
    // instead of the layout's root, and bind would then run against the wrong view. That is why
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.create_group_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below must resolve to a view for rootView. If any does not, nothing is built and the
   * call throws.
   */
  @NonNull
  public static CreateGroupFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, and the first one missing in that order is
      // reported. If both createGroupNameEt and createGroupPb are absent, the message names
      // createGroupNameEt. This view has to be present for bind to succeed, but the binding keeps
      // no field for it.
      id = R.id.chatNotificationItemText;
      TextView chatNotificationItemText = x_2.m(rootView, id);
      if (chatNotificationItemText == null) {
        break missingId;
      }

      id = R.id.createGroupDescriptionEt;
      TextInputEditText createGroupDescriptionEt = x_2.m(rootView, id);
      if (createGroupDescriptionEt == null) {
        break missingId;
      }

      id = R.id.createGroupDescriptionTl;
      ValidateTextInputLayout createGroupDescriptionTl = x_2.m(rootView, id);
      if (createGroupDescriptionTl == null) {
        break missingId;
      }

      // Like chatNotificationItemText, this card, the view at R.id.divider and noMessagesStubIc
      // are required to exist but are not passed on to the constructor.
      id = R.id.createGroupInfoDescription;
      CardView createGroupInfoDescription = x_2.m(rootView, id);
      if (createGroupInfoDescription == null) {
        break missingId;
      }

      id = R.id.createGroupIvPhoto;
      ImageView createGroupIvPhoto = x_2.m(rootView, id);
      if (createGroupIvPhoto == null) {
        break missingId;
      }

      id = R.id.createGroupMembersRv;
      RecyclerView createGroupMembersRv = x_2.m(rootView, id);
      if (createGroupMembersRv == null) {
        break missingId;
      }

      id = R.id.createGroupMembersTitle;
      TextView createGroupMembersTitle = x_2.m(rootView, id);
      if (createGroupMembersTitle == null) {
        break missingId;
      }

      id = R.id.createGroupNameEt;
      TextInputEditText createGroupNameEt = x_2.m(rootView, id);
      if (createGroupNameEt == null) {
        break missingId;
      }

      id = R.id.createGroupNameTl;
      ValidateTextInputLayout createGroupNameTl = x_2.m(rootView, id);
      if (createGroupNameTl == null) {
        break missingId;
      }

      id = R.id.createGroupNextBtn;
      FloatingActionButton createGroupNextBtn = x_2.m(rootView, id);
      if (createGroupNextBtn == null) {
        break missingId;
      }

      id = R.id.createGroupPb;
      Progress createGroupPb = x_2.m(rootView, id);
      if (createGroupPb == null) {
        break missingId;
      }

      id = R.id.createGroupToolbar;
      Toolbar createGroupToolbar = x_2.m(rootView, id);
      if (createGroupToolbar == null) {
        break missingId;
      }

      id = R.id.createGroupToolbarCl;
      ConstraintLayout createGroupToolbarCl = x_2.m(rootView, id);
      if (createGroupToolbarCl == null) {
        break missingId;
      }

      id = R.id.createGroupTvAddPhoto;
      TextView createGroupTvAddPhoto = x_2.m(rootView, id);
      if (createGroupTvAddPhoto == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = x_2.m(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.navigationGradientIv;
      ImageView navigationGradientIv = x_2.m(rootView, id);
      if (navigationGradientIv == null) {
        break missingId;
      }

      id = R.id.noMessagesStubIc;
      ImageView noMessagesStubIc = x_2.m(rootView, id);
      if (noMessagesStubIc == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast is the last step that can fail.
      return new CreateGroupFragmentBinding((ConstraintLayout) rootView, createGroupDescriptionEt,
          createGroupDescriptionTl, createGroupIvPhoto, createGroupMembersRv,
          createGroupMembersTitle, createGroupNameEt, createGroupNameTl, createGroupNextBtn,
          createGroupPb, createGroupToolbar, createGroupToolbarCl, createGroupTvAddPhoto,
          navigationGradientIv);
    }
    // id still holds the value assigned just before the failing check, so the reported name is
    // that of the missing view. getResourceName returns it as package:type/entry and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare or catch it; reaching this line means
    // the layout and this binding disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
