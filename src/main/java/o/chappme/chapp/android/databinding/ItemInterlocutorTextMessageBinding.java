/*
 * Binds the child views of item_interlocutor_text_message, a received text message card with
 * forward and reply fields, a divider and a sent time. The inflate overloads create the view tree
 * and hand its root to bind. bind checks nine ids in order and constructs the binding only if none
 * gives null; otherwise it throws, naming the first id that did. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class ItemInterlocutorTextMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, and bind does no cast for it, so any view class carrying
   * that id is accepted.
   */
  public final View divider;

  public final LinearLayout forwardLayout;

  public final TextView forwardName;

  public final LinearLayout messageLayout;

  public final TextView replyName;

  public final TextView sentTime;

  public final TextView messageText;

  public final TextView replyQuote;

  public final MaterialCardView messageCard;

  /**
   * Takes the root first, then the children in the same order bind checks them. Five parameters
   * are TextViews, so swapping two of them compiles and goes unnoticed.
   */
  public ItemInterlocutorTextMessageBinding(ConstraintLayout rootView,
      View divider, LinearLayout forwardLayout, TextView forwardName,
      LinearLayout messageLayout, TextView replyName, TextView sentTime,
      TextView messageText, TextView replyQuote,
      MaterialCardView messageCard) {
    this.rootView = rootView;
    this.divider = divider;
    this.forwardLayout = forwardLayout;
    this.forwardName = forwardName;
    this.messageLayout = messageLayout;
    this.replyName = replyName;
    this.sentTime = sentTime;
    this.messageText = messageText;
    this.replyQuote = replyQuote;
    this.messageCard = messageCard;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemInterlocutorTextMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInterlocutorTextMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_interlocutor_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInterlocutorTextMessageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.interlocutorMessageDivider;
      View divider = x_2.m(rootView, id);
      if (divider == null) {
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

      id = R.id.interlocutorMessageLl;
      LinearLayout messageLayout = (LinearLayout) x_2.m(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.interlocutorMessageReplyName;
      TextView replyName = (TextView) x_2.m(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.interlocutorMessageSentTime;
      TextView sentTime = (TextView) x_2.m(rootView, id);
      if (sentTime == null) {
        break missingId;
      }

      id = R.id.interlocutorMessageText;
      TextView messageText = (TextView) x_2.m(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.interlocutorReplyQuote;
      TextView replyQuote = (TextView) x_2.m(rootView, id);
      if (replyQuote == null) {
        break missingId;
      }

      id = R.id.messageCellCv;
      MaterialCardView messageCard = (MaterialCardView) x_2.m(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      // The cast is the last check. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      return new ItemInterlocutorTextMessageBinding((ConstraintLayout) rootView, divider,
          forwardLayout, forwardName, messageLayout, replyName, sentTime, messageText, replyQuote,
          messageCard);
    }
    // Only a break reaches this point, with id set to the first id whose result was null. The
    // resource name is used so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
