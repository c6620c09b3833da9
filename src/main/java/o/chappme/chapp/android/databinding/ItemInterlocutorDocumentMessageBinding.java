/*
 * Binds the views of one received document message item to typed fields. inflate builds the view
 * from R.layout.item_interlocutor_document_message and passes it to bind. bind checks the required
 * ids one by one through x_2.m and either constructs the binding or throws a NullPointerException
 * naming the first id that came back null. Four views are also reachable under their id names, and
 * each holds the same object as its short-named field.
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

public final class ItemInterlocutorDocumentMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView cellCard;

  public final ProgressBar downloadProgress;

  public final ImageView downloadStateImage;

  public final LinearLayoutCompat documentLayout;

  public final TextView nameText;

  public final TextView replyName;

  public final TextView sentTime;

  public final TextView sizeText;

  public final LinearLayout forwardLayout;

  public final TextView forwardName;

  public final TextView replyQuote;

  /** The same views under the names (their ids) that the received-message holders read. */
  public final MaterialCardView interlocutorDocCellCv;
  public final LinearLayoutCompat interlocutorDocLl;
  public final LinearLayout interlocutorMessageForwardLayout;
  public final ProgressBar interlocutorDocFileDownloadPb;

  /**
   * Each alias is assigned from the same argument as its short-named field, so the two names can
   * never refer to different views. bind passes twelve views in this parameter order, six of them
   * TextViews, so swapping two of those would compile but misplace them.
   */
  public ItemInterlocutorDocumentMessageBinding(ConstraintLayout rootView,
      MaterialCardView cellCard, ProgressBar downloadProgress,
      ImageView downloadStateImage, LinearLayoutCompat documentLayout,
      TextView nameText, TextView replyName, TextView sentTime,
      TextView sizeText, LinearLayout forwardLayout,
      TextView forwardName, TextView replyQuote) {
    this.rootView = rootView;
    this.cellCard = cellCard;
    this.interlocutorDocCellCv = cellCard;
    this.downloadProgress = downloadProgress;
    this.interlocutorDocFileDownloadPb = downloadProgress;
    this.downloadStateImage = downloadStateImage;
    this.documentLayout = documentLayout;
    this.interlocutorDocLl = documentLayout;
    this.nameText = nameText;
    this.replyName = replyName;
    this.sentTime = sentTime;
    this.sizeText = sizeText;
    this.forwardLayout = forwardLayout;
    this.interlocutorMessageForwardLayout = forwardLayout;
    this.forwardName = forwardName;
    this.replyQuote = replyQuote;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Locals take role names while the ids keep the interlocutor prefix. For example, the view with
   * id interlocutorDocNameTV becomes nameText, and interlocutorDocSizeTV becomes sizeText.
   */
  public static ItemInterlocutorDocumentMessageBinding bind(View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.interlocutorDocCellCv;
      MaterialCardView cellCard = (MaterialCardView) x_2.m(rootView, id);
      if (cellCard == null) {
        break missingId;
      }

      // The download background view must be present for bind to succeed, but it is only
      // null-checked and is not passed to the constructor.
      id = R.id.interlocutorDocFileDownloadBg;
      if (x_2.m(rootView, id) == null) {
        break missingId;
      }

      id = R.id.interlocutorDocFileDownloadPb;
      ProgressBar downloadProgress = (ProgressBar) x_2.m(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.interlocutorDocFileDownloadStateIv;
      ImageView downloadStateImage = (ImageView) x_2.m(rootView, id);
      if (downloadStateImage == null) {
        break missingId;
      }

      id = R.id.interlocutorDocLl;
      LinearLayoutCompat documentLayout = (LinearLayoutCompat) x_2.m(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.interlocutorDocNameTV;
      TextView nameText = (TextView) x_2.m(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.interlocutorDocReplyName;
      TextView replyName = (TextView) x_2.m(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.interlocutorDocSentTime;
      TextView sentTime = (TextView) x_2.m(rootView, id);
      if (sentTime == null) {
        break missingId;
      }

      id = R.id.interlocutorDocSizeTV;
      TextView sizeText = (TextView) x_2.m(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.interlocutorMessageForwardLayout;
      LinearLayout forwardLayout = (LinearLayout) x_2.m(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.interlocutorMessageForwardName;
      TextView forwardName = (TextView) x_2.m(rootView, id);
      if (forwardName == null) {
        break missingId;
      }

      id = R.id.interlocutorReplyQuote;
      TextView replyQuote = (TextView) x_2.m(rootView, id);
      if (replyQuote == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eleven child ids were found, and it
      // throws ClassCastException if rootView is another type.
      return new ItemInterlocutorDocumentMessageBinding((ConstraintLayout) rootView, cellCard,
          downloadProgress, downloadStateImage, documentLayout, nameText, replyName, sentTime,
          sizeText, forwardLayout, forwardName, replyQuote);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemInterlocutorDocumentMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInterlocutorDocumentMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only lends layout params. Attaching
    // happens on the next lines, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_interlocutor_document_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
