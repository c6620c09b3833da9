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
 * Holds the views of item_group_image_message. bind never passes a null view to the constructor,
 * so every field of an instance it returns is non-null. Fields are final and keep the views found
 * at bind time.
 */
public final class ItemGroupImageMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView groupImageAttachmentIv;

  public final ProgressBar groupImageAttachmentPb;

  public final TextView groupImageAttachmentSentTime;

  public final TextView groupImageForwardName;

  public final LinearLayoutCompat groupImageReplyLl;

  public final TextView groupImageReplyName;

  public final TextView groupImageReplyQuote;

  public final TextView groupMessageProfileName;

  public final ImageView groupReloadIv;

  public final MaterialCardView messageCellCv;

  public final PersonAvatarImageView messageProfileAvatar;

  // The same view as rootView, under the name the group message holders read.
  public final ConstraintLayout root;

  // The same view as groupImageAttachmentIv, under the name the group message holders read.
  public final ImageView attachmentImage;

  // The same view as groupImageAttachmentPb, under the name the group message holders read.
  public final ProgressBar attachmentProgress;

  // The same view as groupImageForwardName, under the name the group message holders read.
  public final TextView forwardName;

  // The same view as messageCellCv, under the name the group message holders read.
  public final MaterialCardView messageCard;

  // The same view as groupReloadIv, under the name the group message holders read.
  public final ImageView reloadImage;

  // The same view as groupImageReplyLl, under the name the group message holders read.
  public final LinearLayoutCompat replyLayout;

  // The same view as groupImageReplyName, under the name the group message holders read.
  public final TextView replyName;

  // The same view as groupImageReplyQuote, under the name the group message holders read.
  public final TextView replyQuote;

  // The same view as groupImageAttachmentSentTime, under the name the group message holders read.
  public final TextView sentTime;

  // The same view as groupMessageProfileName, under the name the group message holders read.
  public final TextView profileName;

  // The same view as messageProfileAvatar, under the name the group message holders read.
  public final PersonAvatarImageView profileAvatar;

  /**
   * Arguments come in a different order from the fields. The first two are both ImageViews, so
   * swapping them at a call site still compiles and silently crosses the attachment and reload
   * views.
   */
  public ItemGroupImageMessageBinding(ImageView groupImageAttachmentIv,
      ImageView groupReloadIv, ProgressBar groupImageAttachmentPb,
      TextView groupImageAttachmentSentTime, TextView groupImageForwardName,
      TextView groupImageReplyName, TextView groupImageReplyQuote,
      TextView groupMessageProfileName, LinearLayoutCompat groupImageReplyLl,
      ConstraintLayout rootView, MaterialCardView messageCellCv,
      PersonAvatarImageView messageProfileAvatar) {
    this.rootView = rootView;
    this.groupImageAttachmentIv = groupImageAttachmentIv;
    this.groupImageAttachmentPb = groupImageAttachmentPb;
    this.groupImageAttachmentSentTime = groupImageAttachmentSentTime;
    this.groupImageForwardName = groupImageForwardName;
    this.groupImageReplyLl = groupImageReplyLl;
    this.groupImageReplyName = groupImageReplyName;
    this.groupImageReplyQuote = groupImageReplyQuote;
    this.groupMessageProfileName = groupMessageProfileName;
    this.groupReloadIv = groupReloadIv;
    this.messageCellCv = messageCellCv;
    this.messageProfileAvatar = messageProfileAvatar;
    this.root = rootView;
    this.attachmentImage = groupImageAttachmentIv;
    this.attachmentProgress = groupImageAttachmentPb;
    this.forwardName = groupImageForwardName;
    this.messageCard = messageCellCv;
    this.reloadImage = groupReloadIv;
    this.replyLayout = groupImageReplyLl;
    this.replyName = groupImageReplyName;
    this.replyQuote = groupImageReplyQuote;
    this.sentTime = groupImageAttachmentSentTime;
    this.profileName = groupMessageProfileName;
    this.profileAvatar = messageProfileAvatar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Every id below must resolve under rootView, and rootView itself must be a ConstraintLayout, or
   * the cast at the return throws ClassCastException.
   */
  public static ItemGroupImageMessageBinding bind(View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names only
      // the first missing one.
      id = R.id.groupImageAttachmentIv;
      // A view that has this id but a different type fails the cast with ClassCastException, not
      // with the missing-view message below.
      ImageView groupImageAttachmentIv = (ImageView) x_2.m(rootView, id);
      if (groupImageAttachmentIv == null) {
        break missingId;
      }

      id = R.id.groupImageAttachmentPb;
      ProgressBar groupImageAttachmentPb = (ProgressBar) x_2.m(rootView, id);
      if (groupImageAttachmentPb == null) {
        break missingId;
      }

      id = R.id.groupImageAttachmentSentTime;
      TextView groupImageAttachmentSentTime = (TextView) x_2.m(rootView, id);
      if (groupImageAttachmentSentTime == null) {
        break missingId;
      }

      id = R.id.groupImageForwardName;
      TextView groupImageForwardName = (TextView) x_2.m(rootView, id);
      if (groupImageForwardName == null) {
        break missingId;
      }

      id = R.id.groupImageReplyLl;
      LinearLayoutCompat groupImageReplyLl = (LinearLayoutCompat) x_2.m(rootView, id);
      if (groupImageReplyLl == null) {
        break missingId;
      }

      id = R.id.groupImageReplyName;
      TextView groupImageReplyName = (TextView) x_2.m(rootView, id);
      if (groupImageReplyName == null) {
        break missingId;
      }

      id = R.id.groupImageReplyQuote;
      TextView groupImageReplyQuote = (TextView) x_2.m(rootView, id);
      if (groupImageReplyQuote == null) {
        break missingId;
      }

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

      return new ItemGroupImageMessageBinding(groupImageAttachmentIv, groupReloadIv,
          groupImageAttachmentPb, groupImageAttachmentSentTime, groupImageForwardName,
          groupImageReplyName, groupImageReplyQuote, groupMessageProfileName, groupImageReplyLl,
          (ConstraintLayout) rootView, messageCellCv, messageProfileAvatar);
    }
    // Converts the numeric id into its resource name, so the message names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemGroupImageMessageBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root have no parent to build
    // layout params from and are dropped.
    return inflate(inflater, null, false);
  }

  public static ItemGroupImageMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but the view is not attached here.
    // Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_group_image_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
