/*
 * Wraps the views of the item_my_text_message layout for one outgoing text message. The inflate
 * overloads build the tree and hand the root to bind. bind checks eleven child ids and throws a
 * NullPointerException naming the first absent one. When all are found, bind passes ten of them,
 * plus the root, to the constructor. Unlike the attachment bindings, this one has no alias fields,
 * and its getRoot is typed as plain View.
 */
package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * A binding produced by bind never has a null view field, because the constructor is reached only
 * after every lookup succeeds.
 */
public final class ItemMyTextMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView messageCell;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout forwardLayout;

  @NonNull
  public final TextView forwardName;

  @NonNull
  public final ImageView readMark;

  /**
   * This is a plain LinearLayout rather than LinearLayoutCompat. LinearLayoutCompat does not
   * extend LinearLayout, so the layout's reply view must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyName;

  @NonNull
  public final TextView replyQuote;

  @NonNull
  public final TextView sentTime;

  @NonNull
  public final TextView text;

  /**
   * Parameter order matches field order, and bind passes arguments in the same order.
   */
  public ItemMyTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView messageCell, @NonNull View divider,
      @NonNull LinearLayout forwardLayout, @NonNull TextView forwardName,
      @NonNull ImageView readMark, @NonNull LinearLayout replyLayout, @NonNull TextView replyName,
      @NonNull TextView replyQuote, @NonNull TextView sentTime, @NonNull TextView text) {
    this.rootView = rootView;
    this.messageCell = messageCell;
    this.divider = divider;
    this.forwardLayout = forwardLayout;
    this.forwardName = forwardName;
    this.readMark = readMark;
    this.replyLayout = replyLayout;
    this.replyName = replyName;
    this.replyQuote = replyQuote;
    this.sentTime = sentTime;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root, not the parent, is returned. Attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.item_my_text_message, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent requires attachToParent to be false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTextMessageBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each null result breaks out with id still set to the id that failed. For example, a layout
    // lacking myMessageDivider throws with that id's name, and the later lookups are never tried.
    missingId: {
      id = R.id.messageCellCv;
      MaterialCardView messageCell = ViewBindings.findChildViewById(rootView, id);
      if (messageCell == null) {
        break missingId;
      }

      id = R.id.myMessageDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.myMessageForwardLayout;
      LinearLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.myMessageForwardName;
      TextView forwardName = ViewBindings.findChildViewById(rootView, id);
      if (forwardName == null) {
        break missingId;
      }

      id = R.id.myMessageReadMark;
      ImageView readMark = ViewBindings.findChildViewById(rootView, id);
      if (readMark == null) {
        break missingId;
      }

      id = R.id.myMessageReplyLl;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.myMessageReplyName;
      TextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.myMessageReplyQuote;
      TextView replyQuote = ViewBindings.findChildViewById(rootView, id);
      if (replyQuote == null) {
        break missingId;
      }

      id = R.id.myMessageSentTime;
      TextView sentTime = ViewBindings.findChildViewById(rootView, id);
      if (sentTime == null) {
        break missingId;
      }

      id = R.id.myMessageText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The binding exposes no field for this view, yet a layout without this id still fails the
      // lookup here.
      id = R.id.myMessageTextLayout;
      LinearLayoutCompat textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemMyTextMessageBinding((ConstraintLayout) rootView, messageCell, divider,
          forwardLayout, forwardName, readMark, replyLayout, replyName, replyQuote, sentTime,
          text);
    }
    // getResourceName converts the numeric id into a readable package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
