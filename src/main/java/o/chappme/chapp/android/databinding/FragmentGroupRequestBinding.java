/*
 * Holds typed references to the views of the fragment_group_request layout. Both inflate overloads
 * feed the inflated root into bind. bind checks twenty IDs in a fixed order and throws, naming the
 * first one whose result is null. If every check passes, it builds the binding from the root and
 * seventeen of those views. The constructor stores each view under its layout name, and five of
 * them again under shorter aliases that share the same object. getRoot returns the top
 * ConstraintLayout.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;
import o.chappme.chapp.android.ui.widgets.Progress;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class FragmentGroupRequestBinding implements ViewBinding {
  /**
   * Comes from the root passed to bind, cast to ConstraintLayout. A root of another type throws
   * ClassCastException, but only after all twenty child checks pass.
   */
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, and bind applies no cast to it, so any view class at this ID is accepted.
   */
  public final View bottomGradient;

  public final AppCompatButton groupRequestAcceptBtn;

  public final TextView groupRequestAccountTypeTv;

  // The same view as groupRequestAccountTypeTv.
  public final TextView accountTypeText;

  public final ImageView groupRequestBackgroundIv;

  // The same view as groupRequestBackgroundIv.
  public final ImageView backgroundImage;

  /**
   * Like bottomGradient, this is taken as plain View without a cast, so its actual class is not
   * checked here.
   */
  public final View groupRequestBlurView;

  public final ConstraintLayout groupRequestBottomSheet;

  public final TextView groupRequestDescription;

  public final ImageView groupRequestGroupAvatarIv;

  public final TextView groupRequestGroupName;

  // The same view as groupRequestGroupName.
  public final TextView groupNameText;

  public final Progress groupRequestPb;

  public final PersonAvatarImageView groupRequestProfileAvatar;

  public final AppCompatButton groupRequestRejectBtn;

  public final ConstraintLayout groupRequestScrollContainer;

  // The same view as groupRequestScrollContainer.
  public final ConstraintLayout scrollContainer;

  public final ScrollView groupRequestScrollView;

  public final TextView groupRequestTitle;

  // The same view as groupRequestTitle.
  public final TextView titleText;

  public final Toolbar groupRequestToolbar;

  public final ConstraintLayout groupRequestToolbarCl;

  /**
   * The constructor does no null checks. When called outside bind, a null argument is stored as
   * is, in both the layout-named field and its alias where one exists.
   */
  public FragmentGroupRequestBinding(ConstraintLayout rootView,
      View bottomGradient, AppCompatButton groupRequestAcceptBtn,
      TextView groupRequestAccountTypeTv, ImageView groupRequestBackgroundIv,
      View groupRequestBlurView, ConstraintLayout groupRequestBottomSheet,
      TextView groupRequestDescription, ImageView groupRequestGroupAvatarIv,
      TextView groupRequestGroupName, Progress groupRequestPb,
      PersonAvatarImageView groupRequestProfileAvatar,
      AppCompatButton groupRequestRejectBtn,
      ConstraintLayout groupRequestScrollContainer, ScrollView groupRequestScrollView,
      TextView groupRequestTitle, Toolbar groupRequestToolbar,
      ConstraintLayout groupRequestToolbarCl) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.groupRequestAcceptBtn = groupRequestAcceptBtn;
    this.groupRequestAccountTypeTv = groupRequestAccountTypeTv;
    // Each alias copies the field assigned on the line above, which must already be set. Swapping
    // the pair would read the field before it is assigned.
    this.accountTypeText = this.groupRequestAccountTypeTv;
    this.groupRequestBackgroundIv = groupRequestBackgroundIv;
    this.backgroundImage = this.groupRequestBackgroundIv;
    this.groupRequestBlurView = groupRequestBlurView;
    this.groupRequestBottomSheet = groupRequestBottomSheet;
    this.groupRequestDescription = groupRequestDescription;
    this.groupRequestGroupAvatarIv = groupRequestGroupAvatarIv;
    this.groupRequestGroupName = groupRequestGroupName;
    this.groupNameText = this.groupRequestGroupName;
    this.groupRequestPb = groupRequestPb;
    this.groupRequestProfileAvatar = groupRequestProfileAvatar;
    this.groupRequestRejectBtn = groupRequestRejectBtn;
    this.groupRequestScrollContainer = groupRequestScrollContainer;
    this.scrollContainer = this.groupRequestScrollContainer;
    this.groupRequestScrollView = groupRequestScrollView;
    this.groupRequestTitle = groupRequestTitle;
    this.titleText = this.groupRequestTitle;
    this.groupRequestToolbar = groupRequestToolbar;
    this.groupRequestToolbarCl = groupRequestToolbarCl;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Gives a tree with no parent; the caller adds getRoot() to a container.
   */
  public static FragmentGroupRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A non-null parent only contributes layout
    // params, and attaching is done by addView below. True with a null parent throws
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.fragment_group_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupRequestBinding bind(View rootView) {
    // Every required child view is looked up; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this labelled block with id still naming the ID just tried. The
    // code after the block reports that ID, and the return runs only when all twenty results are
    // non-null.
    missingId: {
      // avatarBarrier, bottomBarrier and imageBarrier are read as plain View with no cast. All
      // three must be present for bind to succeed, but none is kept in the binding.
      id = R.id.avatarBarrier;
      View avatarBarrier = x_2.m(rootView, id);
      if (avatarBarrier == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      View bottomBarrier = x_2.m(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // Read without a cast, unlike most IDs here. A wrong view class at this ID therefore cannot
      // fail bind, whereas the same mismatch at groupRequestAcceptBtn would throw
      // ClassCastException.
      id = R.id.bottomGradient;
      View bottomGradient = x_2.m(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.groupRequestAcceptBtn;
      AppCompatButton groupRequestAcceptBtn = (AppCompatButton) x_2.m(rootView, id);
      if (groupRequestAcceptBtn == null) {
        break missingId;
      }

      id = R.id.groupRequestAccountTypeTv;
      TextView groupRequestAccountTypeTv = (TextView) x_2.m(rootView, id);
      if (groupRequestAccountTypeTv == null) {
        break missingId;
      }

      id = R.id.groupRequestBackgroundIv;
      ImageView groupRequestBackgroundIv = (ImageView) x_2.m(rootView, id);
      if (groupRequestBackgroundIv == null) {
        break missingId;
      }

      id = R.id.groupRequestBlurView;
      View groupRequestBlurView = x_2.m(rootView, id);
      if (groupRequestBlurView == null) {
        break missingId;
      }

      id = R.id.groupRequestBottomSheet;
      ConstraintLayout groupRequestBottomSheet = (ConstraintLayout) x_2.m(rootView, id);
      if (groupRequestBottomSheet == null) {
        break missingId;
      }

      id = R.id.groupRequestDescription;
      TextView groupRequestDescription = (TextView) x_2.m(rootView, id);
      if (groupRequestDescription == null) {
        break missingId;
      }

      id = R.id.groupRequestGroupAvatarIv;
      ImageView groupRequestGroupAvatarIv = (ImageView) x_2.m(rootView, id);
      if (groupRequestGroupAvatarIv == null) {
        break missingId;
      }

      id = R.id.groupRequestGroupName;
      TextView groupRequestGroupName = (TextView) x_2.m(rootView, id);
      if (groupRequestGroupName == null) {
        break missingId;
      }

      id = R.id.groupRequestPb;
      Progress groupRequestPb = (Progress) x_2.m(rootView, id);
      if (groupRequestPb == null) {
        break missingId;
      }

      id = R.id.groupRequestProfileAvatar;
      PersonAvatarImageView groupRequestProfileAvatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (groupRequestProfileAvatar == null) {
        break missingId;
      }

      id = R.id.groupRequestRejectBtn;
      AppCompatButton groupRequestRejectBtn = (AppCompatButton) x_2.m(rootView, id);
      if (groupRequestRejectBtn == null) {
        break missingId;
      }

      id = R.id.groupRequestScrollContainer;
      ConstraintLayout groupRequestScrollContainer = (ConstraintLayout) x_2.m(rootView, id);
      if (groupRequestScrollContainer == null) {
        break missingId;
      }

      id = R.id.groupRequestScrollView;
      ScrollView groupRequestScrollView = (ScrollView) x_2.m(rootView, id);
      if (groupRequestScrollView == null) {
        break missingId;
      }

      id = R.id.groupRequestTitle;
      TextView groupRequestTitle = (TextView) x_2.m(rootView, id);
      if (groupRequestTitle == null) {
        break missingId;
      }

      id = R.id.groupRequestToolbar;
      Toolbar groupRequestToolbar = (Toolbar) x_2.m(rootView, id);
      if (groupRequestToolbar == null) {
        break missingId;
      }

      id = R.id.groupRequestToolbarCl;
      ConstraintLayout groupRequestToolbarCl = (ConstraintLayout) x_2.m(rootView, id);
      if (groupRequestToolbarCl == null) {
        break missingId;
      }

      // This is the last ID checked, so it is reported only when the nineteen before it all
      // succeeded. If both avatarBarrier and imageBarrier are missing, the message names
      // avatarBarrier.
      id = R.id.imageBarrier;
      View imageBarrier = x_2.m(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      // The three barriers are left out here, so the argument order runs from bottomGradient
      // through groupRequestToolbarCl, matching the constructor's parameters.
      return new FragmentGroupRequestBinding((ConstraintLayout) rootView, bottomGradient,
          groupRequestAcceptBtn, groupRequestAccountTypeTv, groupRequestBackgroundIv,
          groupRequestBlurView, groupRequestBottomSheet, groupRequestDescription,
          groupRequestGroupAvatarIv, groupRequestGroupName, groupRequestPb,
          groupRequestProfileAvatar, groupRequestRejectBtn, groupRequestScrollContainer,
          groupRequestScrollView, groupRequestTitle, groupRequestToolbar, groupRequestToolbarCl);
    }
    // getResourceName gives the package:type/entry form, so the message ends with a name such as
    // ":id/groupRequestPb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
