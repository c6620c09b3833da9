/*
 * Wraps the views of the item_my_video_attachment layout for one outgoing video message. Both
 * inflate overloads end in bind. bind looks up ten required children by id and throws a
 * NullPointerException naming the first missing one. When all are present, bind calls the
 * constructor. The constructor also copies six of the children into id-named alias fields, so each
 * alias and its short-named field refer to one view object.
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
 * bind calls the constructor only once every lookup has returned a view, so a binding it returns
 * has no null view fields.
 */
public final class ItemMyVideoAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView messageCell;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final ImageView readMark;

  @NonNull
  public final ImageView reloadIcon;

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

  // The same view as video, under the name the message holders read.
  public final ImageView myVideoAttachmentIv;

  // The same view as videoProgress, under the name the message holders read.
  public final ProgressBar myVideoAttachmentPb;

  // The same view as reloadIcon, under the name the message holders read.
  public final ImageView myVideoAttachmentReloadIv;

  // The same view as replyLayout, under the name the message holders read.
  public final LinearLayoutCompat myVideoAttachmentReplyLl;

  // The same view as forwardName, under the name the message holders read.
  public final TextView myVideoForwardName;


  /**
   * Parameter order matches field order, and bind supplies arguments in that same order. Keeping
   * the two in step matters because three ImageViews and four TextViews could otherwise be swapped
   * without an error.
   */
  public ItemMyVideoAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView messageCell, @NonNull ImageView video,
      @NonNull ProgressBar videoProgress, @NonNull ImageView readMark,
      @NonNull ImageView reloadIcon, @NonNull LinearLayoutCompat replyLayout,
      @NonNull TextView replyName, @NonNull TextView replyQuote, @NonNull TextView sentTime,
      @NonNull TextView forwardName) {
    this.rootView = rootView;
    this.messageCell = messageCell;
    this.video = video;
    this.videoProgress = videoProgress;
    this.readMark = readMark;
    this.reloadIcon = reloadIcon;
    this.replyLayout = replyLayout;
    this.replyName = replyName;
    this.replyQuote = replyQuote;
    this.sentTime = sentTime;
    this.forwardName = forwardName;
    this.messageCellCv = messageCell;
    this.myVideoAttachmentIv = video;
    this.myVideoAttachmentPb = videoProgress;
    this.myVideoAttachmentReloadIv = reloadIcon;
    this.myVideoAttachmentReplyLl = replyLayout;
    this.myVideoForwardName = forwardName;
  }

  /**
   * Returns ConstraintLayout instead of View, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVideoAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVideoAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's root, not the parent, comes back. Attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.item_my_video_attachment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoAttachmentBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. For example, if
    // myVideoAttachmentReloadIv is absent, the exception names that id and the five lookups after
    // it never run.
    missingId: {
      id = R.id.messageCellCv;
      MaterialCardView messageCell = ViewBindings.findChildViewById(rootView, id);
      if (messageCell == null) {
        break missingId;
      }

      id = R.id.myVideoAttachmentIv;
      // findChildViewById returns null when no child carries this id, and that null is what
      // triggers the break.
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.myVideoAttachmentPb;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.myVideoAttachmentReadMark;
      ImageView readMark = ViewBindings.findChildViewById(rootView, id);
      if (readMark == null) {
        break missingId;
      }

      id = R.id.myVideoAttachmentReloadIv;
      ImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      id = R.id.myVideoAttachmentReplyLl;
      LinearLayoutCompat replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.myVideoAttachmentReplyName;
      TextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.myVideoAttachmentReplyQuote;
      TextView replyQuote = ViewBindings.findChildViewById(rootView, id);
      if (replyQuote == null) {
        break missingId;
      }

      id = R.id.myVideoAttachmentSentTime;
      TextView sentTime = ViewBindings.findChildViewById(rootView, id);
      if (sentTime == null) {
        break missingId;
      }

      id = R.id.myVideoForwardName;
      TextView forwardName = ViewBindings.findChildViewById(rootView, id);
      if (forwardName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The arguments are in
      // constructor order.
      return new ItemMyVideoAttachmentBinding((ConstraintLayout) rootView, messageCell, video,
          videoProgress, readMark, reloadIcon, replyLayout, replyName, replyQuote, sentTime,
          forwardName);
    }
    // The numeric id is converted to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
