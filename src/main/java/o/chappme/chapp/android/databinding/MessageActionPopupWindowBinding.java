/*
 * Binds the message action popup, a CardView that holds copy, delete, edit, forward and reply
 * TextViews found by id. Each action view is stored twice, once under a short name and once under
 * a name matching its layout id, so either field reaches the same view. bind fails on the first
 * missing action, so a layout that drops any one of the five actions cannot be bound.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import o.chappme.chapp.android.R;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

public final class MessageActionPopupWindowBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView copyText;

  // The same view as copyText.
  public final TextView messageCopyTv;

  public final TextView deleteText;

  // The same view as deleteText.
  public final TextView messageDeleteTv;

  public final TextView editText;

  // The same view as editText.
  public final TextView messageEditTv;

  public final TextView forwardText;

  // The same view as forwardText.
  public final TextView messageForwardTv;

  public final TextView replyText;

  // The same view as replyText.
  public final TextView messageReplyTv;

  public MessageActionPopupWindowBinding(CardView rootView,
      TextView copyText, TextView deleteText, TextView editText,
      TextView forwardText, TextView replyText) {
    // Each alias copies its field straight after the field is set, so a click listener set through
    // either name lands on the same TextView.
    this.rootView = rootView;
    this.copyText = copyText;
    this.messageCopyTv = this.copyText;
    this.deleteText = deleteText;
    this.messageDeleteTv = this.deleteText;
    this.editText = editText;
    this.messageEditTv = this.editText;
    this.forwardText = forwardText;
    this.messageForwardTv = this.forwardText;
    this.replyText = replyText;
    this.messageReplyTv = this.replyText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MessageActionPopupWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageActionPopupWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below means it is attached at most once. A true flag with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.message_action_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageActionPopupWindowBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookups go copy, delete, edit, forward, reply. With delete and reply both missing, the
      // message names messageDeleteTv.
      id = R.id.messageCopyTv;
      TextView copyText = (TextView) x_2.m(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.messageDeleteTv;
      TextView deleteText = (TextView) x_2.m(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.messageEditTv;
      TextView editText = (TextView) x_2.m(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.messageForwardTv;
      TextView forwardText = (TextView) x_2.m(rootView, id);
      if (forwardText == null) {
        break missingId;
      }

      id = R.id.messageReplyTv;
      TextView replyText = (TextView) x_2.m(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // The popup root must be a CardView, and this cast runs only once all five actions are
      // found.
      return new MessageActionPopupWindowBinding((CardView) rootView, copyText, deleteText,
          editText, forwardText, replyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
