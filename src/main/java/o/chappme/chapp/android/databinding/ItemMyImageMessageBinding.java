/*
 * Wraps the views of the item_my_image_message layout for one outgoing image message. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up nine
 * required children by id and throws a NullPointerException naming the first one that is absent.
 * When all are found, bind calls the constructor. The constructor stores five of the children a
 * second time in the id-named alias fields, so each pair of fields holds the same view object.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;

/**
 * bind calls the constructor only after every lookup has succeeded, so a binding returned by bind
 * has no null view field.
 */
public final class ItemMyImageMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView messageCell;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final ProgressBar attachmentProgress;

  @NonNull
  public final ImageView readMark;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final TextView replyName;

  @NonNull
  public final TextView replyQuote;

  @NonNull
  public final TextView sentTime;

  @NonNull
  public final TextView forwardName;
  // The same view as messageCell, under the name the message holders read.
  public final MaterialCardView messageCellCv;

  // The same view as attachment, under the name the message holders read.
  public final ImageView myImageAttachmentIv;

  // The same view as attachmentProgress, under the name the message holders read.
  public final ProgressBar myImageAttachmentPb;

  // The same view as replyLayout, under the name the message holders read.
  public final LinearLayoutCompat myImageAttachmentReplyLl;

  // The same view as forwardName, under the name the message holders read.
  public final TextView myImageForwardName;


  /**
   * Parameter order differs from both field order and lookup order. bind passes arguments in
   * exactly this order, so any reordering must be mirrored there. Otherwise same-typed views, such
   * as the two ImageViews or the four TextViews, would be swapped without any error.
   */
  public ItemMyImageMessageBinding(@NonNull ImageView attachment, @NonNull ImageView readMark,
      @NonNull ProgressBar attachmentProgress, @NonNull TextView replyName,
      @NonNull TextView replyQuote, @NonNull TextView sentTime, @NonNull TextView forwardName,
      @NonNull LinearLayoutCompat replyLayout, @NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView messageCell) {
    this.rootView = rootView;
    this.messageCell = messageCell;
    this.attachment = attachment;
    this.attachmentProgress = attachmentProgress;
    this.readMark = readMark;
    this.replyLayout = replyLayout;
    this.replyName = replyName;
    this.replyQuote = replyQuote;
    this.sentTime = sentTime;
    this.forwardName = forwardName;
    this.messageCellCv = messageCell;
    this.myImageAttachmentIv = attachment;
    this.myImageAttachmentPb = attachmentProgress;
    this.myImageAttachmentReplyLl = replyLayout;
    this.myImageForwardName = forwardName;
  }

  /**
   * Narrows the return type from View to ConstraintLayout, so callers get the layout type without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_my_image_message, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent to reach this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyImageMessageBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if messageCellCv is found but myImageAttachmentIv is not, the message names
    // myImageAttachmentIv.
    missingId: {
      id = R.id.messageCellCv;
      // findChildViewById returns null when no child view carries the id, and that null is what
      // triggers the break.
      MaterialCardView messageCell = ViewBindings.findChildViewById(rootView, id);
      if (messageCell == null) {
        break missingId;
      }

      id = R.id.myImageAttachmentIv;
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.myImageAttachmentPb;
      ProgressBar attachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgress == null) {
        break missingId;
      }

      id = R.id.myImageAttachmentReadMark;
      ImageView readMark = ViewBindings.findChildViewById(rootView, id);
      if (readMark == null) {
        break missingId;
      }

      id = R.id.myImageAttachmentReplyLl;
      LinearLayoutCompat replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.myImageAttachmentReplyName;
      TextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.myImageAttachmentReplyQuote;
      TextView replyQuote = ViewBindings.findChildViewById(rootView, id);
      if (replyQuote == null) {
        break missingId;
      }

      id = R.id.myImageAttachmentSentTime;
      TextView sentTime = ViewBindings.findChildViewById(rootView, id);
      if (sentTime == null) {
        break missingId;
      }

      id = R.id.myImageForwardName;
      TextView forwardName = ViewBindings.findChildViewById(rootView, id);
      if (forwardName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException. The
      // arguments follow the constructor's own order.
      return new ItemMyImageMessageBinding(attachment, readMark, attachmentProgress, replyName,
          replyQuote, sentTime, forwardName, replyLayout, (ConstraintLayout) rootView,
          messageCell);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
