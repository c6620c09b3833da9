/*
 * Holds typed references to the child views of the item_interlocutor_image_message layout for a
 * received image message. A caller can inflate the layout with either inflate overload, which
 * hands the new root to bind, or pass an existing root straight to bind. bind checks nine required
 * ids in a fixed order and builds the binding only when every lookup is non-null. The first null
 * result ends in a NullPointerException that names that id. All fields are final and set once in
 * the constructor, and rootLayout holds the same object as rootView.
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

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ItemInterlocutorImageMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageAttachment;

  public final ProgressBar attachmentProgress;

  public final TextView attachmentSentTime;

  public final TextView forwardName;

  public final LinearLayoutCompat replyLayout;

  public final TextView replyName;

  public final TextView replyQuote;

  public final ImageView reloadIcon;

  public final MaterialCardView messageCard;

  /** The same views under the names (their ids) that the received-message holders read. */
  public final ConstraintLayout rootLayout;

  /**
   * The parameters come in a different order from the lookups in bind, and several share a type
   * (four TextViews, two ImageViews). Arguments are matched only by position, so swapping two of
   * the same type still compiles.
   */
  public ItemInterlocutorImageMessageBinding(ImageView imageAttachment, ImageView reloadIcon,
      ProgressBar attachmentProgress, TextView attachmentSentTime, TextView forwardName,
      TextView replyName, TextView replyQuote, LinearLayoutCompat replyLayout,
      ConstraintLayout rootView, MaterialCardView messageCard) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.imageAttachment = imageAttachment;
    this.attachmentProgress = attachmentProgress;
    this.attachmentSentTime = attachmentSentTime;
    this.forwardName = forwardName;
    this.replyLayout = replyLayout;
    this.replyName = replyName;
    this.replyQuote = replyQuote;
    this.reloadIcon = reloadIcon;
    this.messageCard = messageCard;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemInterlocutorImageMessageBinding inflate(LayoutInflater inflater) {
    // With a null parent there is no container to supply layout params for the root, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemInterlocutorImageMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the addView
    // below. The parent is still passed so the root gets layout params from it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_interlocutor_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInterlocutorImageMessageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.interlocutorImageAttachmentIv;
      ImageView imageAttachment = (ImageView) x_2.m(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.interlocutorImageAttachmentPb;
      ProgressBar attachmentProgress = (ProgressBar) x_2.m(rootView, id);
      if (attachmentProgress == null) {
        break missingId;
      }

      id = R.id.interlocutorImageAttachmentSentTime;
      TextView attachmentSentTime = (TextView) x_2.m(rootView, id);
      if (attachmentSentTime == null) {
        break missingId;
      }

      id = R.id.interlocutorImageForwardName;
      TextView forwardName = (TextView) x_2.m(rootView, id);
      if (forwardName == null) {
        break missingId;
      }

      id = R.id.interlocutorImageReplyLl;
      LinearLayoutCompat replyLayout = (LinearLayoutCompat) x_2.m(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.interlocutorImageReplyName;
      TextView replyName = (TextView) x_2.m(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.interlocutorImageReplyQuote;
      TextView replyQuote = (TextView) x_2.m(rootView, id);
      if (replyQuote == null) {
        break missingId;
      }

      id = R.id.interlocutorReloadIv;
      ImageView reloadIcon = (ImageView) x_2.m(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      id = R.id.messageCellCv;
      MaterialCardView messageCard = (MaterialCardView) x_2.m(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new ItemInterlocutorImageMessageBinding(imageAttachment, reloadIcon,
          attachmentProgress, attachmentSentTime, forwardName, replyName, replyQuote, replyLayout,
          (ConstraintLayout) rootView, messageCard);
    }
    // This is reached only through a break, so id holds the first id whose lookup gave null.
    // getResourceName turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
