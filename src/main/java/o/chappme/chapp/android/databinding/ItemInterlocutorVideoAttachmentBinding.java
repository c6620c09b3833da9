/*
 * Binds the child views of item_interlocutor_video_attachment for a received video message: a
 * preview image, a reload icon, a progress bar, sent time, forward and reply fields, and the card.
 * The inflate overloads produce the view tree and pass its root to bind. bind checks nine ids in
 * order and throws, naming the first id whose result is null, before any binding exists. Six views
 * are stored twice, under a short name and under a name that repeats their id, and both fields of
 * a pair always point at the same object. getRoot returns the ConstraintLayout type itself, so
 * callers need no cast.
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

public final class ItemInterlocutorVideoAttachmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView reloadIcon;

  public final ImageView videoAttachment;

  public final ProgressBar attachmentProgress;

  public final TextView attachmentSentTime;

  public final TextView forwardName;

  public final LinearLayoutCompat replyLayout;

  public final TextView replyName;

  public final TextView replyQuote;

  public final MaterialCardView messageCard;

  /** The same views under the names (their ids) that the received-message holders read. */
  public final MaterialCardView messageCellCv;
  /**
   * Each id-named field here is assigned from the same constructor argument as its short-named
   * pair. Changing the assignment for only one field of a pair would make the two names point at
   * different views.
   */
  public final ProgressBar interlocutorVideoAttachmentPb;
  public final LinearLayoutCompat interlocutorVideoReplyLl;
  public final TextView interlocutorVideoForwardName;
  public final ImageView interlocutorVideoAttachmentIv;
  public final ImageView interlocutorReloadIv;

  /**
   * The first two parameters are both ImageView, and other parameters share types as well, so
   * arguments go strictly by position. bind passes reloadIcon first, matching this signature
   * rather than the field declaration order.
   */
  public ItemInterlocutorVideoAttachmentBinding(ImageView reloadIcon, ImageView videoAttachment,
      ProgressBar attachmentProgress, TextView attachmentSentTime, TextView forwardName,
      TextView replyName, TextView replyQuote, LinearLayoutCompat replyLayout,
      ConstraintLayout rootView, MaterialCardView messageCard) {
    this.rootView = rootView;
    this.reloadIcon = reloadIcon;
    this.interlocutorReloadIv = reloadIcon;
    this.videoAttachment = videoAttachment;
    this.interlocutorVideoAttachmentIv = videoAttachment;
    this.attachmentProgress = attachmentProgress;
    this.interlocutorVideoAttachmentPb = attachmentProgress;
    this.attachmentSentTime = attachmentSentTime;
    this.forwardName = forwardName;
    this.interlocutorVideoForwardName = forwardName;
    this.replyLayout = replyLayout;
    this.interlocutorVideoReplyLl = replyLayout;
    this.replyName = replyName;
    this.replyQuote = replyQuote;
    this.messageCard = messageCard;
    this.messageCellCv = messageCard;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInterlocutorVideoAttachmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInterlocutorVideoAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request. The parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_interlocutor_video_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInterlocutorVideoAttachmentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.interlocutorReloadIv;
      ImageView reloadIcon = (ImageView) x_2.m(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      id = R.id.interlocutorVideoAttachmentIv;
      ImageView videoAttachment = (ImageView) x_2.m(rootView, id);
      if (videoAttachment == null) {
        break missingId;
      }

      id = R.id.interlocutorVideoAttachmentPb;
      ProgressBar attachmentProgress = (ProgressBar) x_2.m(rootView, id);
      if (attachmentProgress == null) {
        break missingId;
      }

      id = R.id.interlocutorVideoAttachmentSentTime;
      TextView attachmentSentTime = (TextView) x_2.m(rootView, id);
      if (attachmentSentTime == null) {
        break missingId;
      }

      id = R.id.interlocutorVideoForwardName;
      TextView forwardName = (TextView) x_2.m(rootView, id);
      if (forwardName == null) {
        break missingId;
      }

      id = R.id.interlocutorVideoReplyLl;
      LinearLayoutCompat replyLayout = (LinearLayoutCompat) x_2.m(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.interlocutorVideoReplyName;
      TextView replyName = (TextView) x_2.m(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.interlocutorVideoReplyQuote;
      TextView replyQuote = (TextView) x_2.m(rootView, id);
      if (replyQuote == null) {
        break missingId;
      }

      id = R.id.messageCellCv;
      MaterialCardView messageCard = (MaterialCardView) x_2.m(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout. Otherwise it throws
      // ClassCastException even though every required child was found.
      return new ItemInterlocutorVideoAttachmentBinding(reloadIcon, videoAttachment,
          attachmentProgress, attachmentSentTime, forwardName, replyName, replyQuote, replyLayout,
          (ConstraintLayout) rootView, messageCard);
    }
    // A break leaves id at the failing lookup's value. For example, if the progress bar is absent,
    // the message names interlocutorVideoAttachmentPb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
