/*
 * Binds the child views of item_my_document_message, a sent document message with a name and size,
 * a download state icon and progress bar, a read mark, reply and forward fields, and a sent time.
 * The inflate overloads build the view tree and pass its root to bind. bind checks fourteen ids in
 * order and throws, naming the first one whose result is null. Twelve of those views are kept in
 * final fields, and five of them are also exposed under a second field set from the same argument.
 * bind requires the container and download background ids, though no field keeps those two views.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ItemMyDocumentMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView docCard;

  public final ProgressBar downloadProgress;

  public final ImageView downloadState;

  public final TextView docName;

  public final ImageView readMark;

  public final LinearLayoutCompat replyLayout;

  public final TextView replyName;

  public final TextView replyQuote;

  public final TextView sentTime;

  public final TextView docSize;

  public final LinearLayout forwardLayout;

  public final TextView forwardName;
  // The same view as docCard, under the name the message holders read.
  public final MaterialCardView myDocCellCv;

  // The same view as downloadProgress, under the name the message holders read.
  public final ProgressBar myDocFileDownloadPb;

  // The same view as downloadState, under the name the message holders read.
  public final ImageView myDocFileDownloadStateIv;

  // The same view as replyLayout, under the name the message holders read.
  public final LinearLayoutCompat myDocReplyLl;

  // The same view as forwardLayout, under the name the message holders read.
  public final LinearLayout myMessageForwardLayout;


  /**
   * Takes the root first, then the twelve stored children in bind's lookup order, skipping the
   * container and the download background. Six of the parameters are TextViews, so a swap between
   * them still compiles.
   */
  public ItemMyDocumentMessageBinding(ConstraintLayout rootView,
      MaterialCardView docCard, ProgressBar downloadProgress,
      ImageView downloadState, TextView docName, ImageView readMark,
      LinearLayoutCompat replyLayout, TextView replyName,
      TextView replyQuote, TextView sentTime, TextView docSize,
      LinearLayout forwardLayout, TextView forwardName) {
    this.rootView = rootView;
    this.docCard = docCard;
    this.downloadProgress = downloadProgress;
    this.downloadState = downloadState;
    this.docName = docName;
    this.readMark = readMark;
    this.replyLayout = replyLayout;
    this.replyName = replyName;
    this.replyQuote = replyQuote;
    this.sentTime = sentTime;
    this.docSize = docSize;
    this.forwardLayout = forwardLayout;
    this.forwardName = forwardName;
    // Each alias is assigned from the same argument as its short-named pair, so both names always
    // hold one object and a holder may read either.
    this.myDocCellCv = docCard;
    this.myDocFileDownloadPb = downloadProgress;
    this.myDocFileDownloadStateIv = downloadState;
    this.myDocReplyLl = replyLayout;
    this.myMessageForwardLayout = forwardLayout;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMyDocumentMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyDocumentMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView attaches it only on request. A true
    // attachToParent with a null parent therefore fails.
    View root = inflater.inflate(R.layout.item_my_document_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyDocumentMessageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.myDocCellCv;
      MaterialCardView docCard = (MaterialCardView) x_2.m(rootView, id);
      if (docCard == null) {
        break missingId;
      }

      id = R.id.myDocContainer;
      // A null result ends bind here even though the constructor takes no container argument.
      ConstraintLayout myDocContainer = (ConstraintLayout) x_2.m(rootView, id);
      if (myDocContainer == null) {
        break missingId;
      }

      id = R.id.myDocFileDownloadBg;
      // This view is read as a plain View with no cast, so any view class is accepted, but a null
      // result still fails the bind.
      View myDocFileDownloadBg = x_2.m(rootView, id);
      if (myDocFileDownloadBg == null) {
        break missingId;
      }

      id = R.id.myDocFileDownloadPb;
      ProgressBar downloadProgress = (ProgressBar) x_2.m(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.myDocFileDownloadStateIv;
      ImageView downloadState = (ImageView) x_2.m(rootView, id);
      if (downloadState == null) {
        break missingId;
      }

      id = R.id.myDocNameTV;
      TextView docName = (TextView) x_2.m(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.myDocReadMark;
      ImageView readMark = (ImageView) x_2.m(rootView, id);
      if (readMark == null) {
        break missingId;
      }

      id = R.id.myDocReplyLl;
      LinearLayoutCompat replyLayout = (LinearLayoutCompat) x_2.m(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.myDocReplyName;
      TextView replyName = (TextView) x_2.m(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.myDocReplyQuote;
      TextView replyQuote = (TextView) x_2.m(rootView, id);
      if (replyQuote == null) {
        break missingId;
      }

      id = R.id.myDocSentTime;
      TextView sentTime = (TextView) x_2.m(rootView, id);
      if (sentTime == null) {
        break missingId;
      }

      id = R.id.myDocSizeTV;
      TextView docSize = (TextView) x_2.m(rootView, id);
      if (docSize == null) {
        break missingId;
      }

      id = R.id.myMessageForwardLayout;
      LinearLayout forwardLayout = (LinearLayout) x_2.m(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.myMessageForwardName;
      TextView forwardName = (TextView) x_2.m(rootView, id);
      if (forwardName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all fourteen lookups have succeeded.
      return new ItemMyDocumentMessageBinding((ConstraintLayout) rootView, docCard,
          downloadProgress, downloadState, docName, readMark, replyLayout, replyName, replyQuote,
          sentTime, docSize, forwardLayout, forwardName);
    }
    // id holds the value from the last assignment before the break. For example, a missing
    // myDocSizeTV produces a message that names myDocSizeTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
