/*
 * Binds the views of one inflated group video attachment item to typed fields, so a holder can
 * reach them without searching the view tree again. inflate creates the view from
 * R.layout.item_group_video_attachment and hands it to bind. bind passes each required id, in a
 * fixed order, with rootView to x_2.m, and builds the binding only when every result is non-null.
 * Otherwise it throws a NullPointerException naming the first id that came back null. Four views
 * are exposed twice, under their id names and under profileAvatar, profileName, replyName and
 * replyQuote, and each pair holds the same object.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the views
 * under the one root it was built from.
 */
public final class ItemGroupVideoAttachmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView groupMessageProfileName;

  public final ImageView groupReloadIv;

  public final ImageView groupVideoAttachmentIv;

  public final ProgressBar groupVideoAttachmentPb;

  public final TextView groupVideoForwardName;

  public final LinearLayoutCompat groupVideoReplyLl;

  public final TextView groupVideoReplyName;

  public final TextView groupVideoReplyQuote;

  public final MaterialCardView messageCellCv;

  public final PersonAvatarImageView messageProfileAvatar;

  // The same view as messageProfileAvatar, under the name the group message holders read.
  public final PersonAvatarImageView profileAvatar;

  // The same view as groupMessageProfileName, under the name the group message holders read.
  public final TextView profileName;

  // The same view as groupVideoReplyName, under the name the group message holders read.
  public final TextView replyName;

  // The same view as groupVideoReplyQuote, under the name the group message holders read.
  public final TextView replyQuote;

  /**
   * The parameter order differs from the field order, and bind must pass its views in this order.
   * Swapping two arguments of the same type, such as the two ImageViews or the four TextViews,
   * would still compile but would put a view in the wrong field.
   */
  public ItemGroupVideoAttachmentBinding(ImageView groupReloadIv,
      ImageView groupVideoAttachmentIv, ProgressBar groupVideoAttachmentPb,
      TextView groupMessageProfileName, TextView groupVideoForwardName,
      TextView groupVideoReplyName, TextView groupVideoReplyQuote,
      LinearLayoutCompat groupVideoReplyLl, ConstraintLayout rootView,
      MaterialCardView messageCellCv, PersonAvatarImageView messageProfileAvatar) {
    this.rootView = rootView;
    this.groupMessageProfileName = groupMessageProfileName;
    this.groupReloadIv = groupReloadIv;
    this.groupVideoAttachmentIv = groupVideoAttachmentIv;
    this.groupVideoAttachmentPb = groupVideoAttachmentPb;
    this.groupVideoForwardName = groupVideoForwardName;
    this.groupVideoReplyLl = groupVideoReplyLl;
    this.groupVideoReplyName = groupVideoReplyName;
    this.groupVideoReplyQuote = groupVideoReplyQuote;
    this.messageCellCv = messageCellCv;
    this.messageProfileAvatar = messageProfileAvatar;
    this.profileAvatar = messageProfileAvatar;
    this.profileName = groupMessageProfileName;
    this.replyName = groupVideoReplyName;
    this.replyQuote = groupVideoReplyQuote;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGroupVideoAttachmentBinding bind(View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.groupMessageProfileName;
      TextView groupMessageProfileName = (TextView) x_2.m(rootView, id);
      if (groupMessageProfileName == null) {
        break missingId;
      }

      id = R.id.groupReloadIv;
      ImageView groupReloadIv = (ImageView) x_2.m(rootView, id);
      if (groupReloadIv == null) {
        break missingId;
      }

      id = R.id.groupVideoAttachmentIv;
      ImageView groupVideoAttachmentIv = (ImageView) x_2.m(rootView, id);
      if (groupVideoAttachmentIv == null) {
        break missingId;
      }

      id = R.id.groupVideoAttachmentPb;
      ProgressBar groupVideoAttachmentPb = (ProgressBar) x_2.m(rootView, id);
      if (groupVideoAttachmentPb == null) {
        break missingId;
      }

      // The sent-time view must be present for bind to succeed, but the result is only
      // null-checked and no field keeps it.
      id = R.id.groupVideoAttachmentSentTime;
      if (x_2.m(rootView, id) == null) {
        break missingId;
      }

      id = R.id.groupVideoForwardName;
      TextView groupVideoForwardName = (TextView) x_2.m(rootView, id);
      if (groupVideoForwardName == null) {
        break missingId;
      }

      id = R.id.groupVideoReplyLl;
      LinearLayoutCompat groupVideoReplyLl = (LinearLayoutCompat) x_2.m(rootView, id);
      if (groupVideoReplyLl == null) {
        break missingId;
      }

      id = R.id.groupVideoReplyName;
      TextView groupVideoReplyName = (TextView) x_2.m(rootView, id);
      if (groupVideoReplyName == null) {
        break missingId;
      }

      id = R.id.groupVideoReplyQuote;
      TextView groupVideoReplyQuote = (TextView) x_2.m(rootView, id);
      if (groupVideoReplyQuote == null) {
        break missingId;
      }

      id = R.id.messageCellCv;
      MaterialCardView messageCellCv = (MaterialCardView) x_2.m(rootView, id);
      if (messageCellCv == null) {
        break missingId;
      }

      id = R.id.messageProfileAvatar;
      PersonAvatarImageView messageProfileAvatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (messageProfileAvatar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after every child id has been found, and it
      // throws ClassCastException if rootView is of another type.
      return new ItemGroupVideoAttachmentBinding(groupReloadIv, groupVideoAttachmentIv,
          groupVideoAttachmentPb, groupMessageProfileName, groupVideoForwardName,
          groupVideoReplyName, groupVideoReplyQuote, groupVideoReplyLl,
          (ConstraintLayout) rootView, messageCellCv, messageProfileAvatar);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the first view that was not found rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemGroupVideoAttachmentBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated without layout params from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  public static ItemGroupVideoAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params.
    // The view is then added by hand when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_group_video_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the only step that checks the layout's children, so a layout lacking a required id
    // fails here with the exception from bind.
    return bind(root);
  }
}
