/*
 * Checks that the item_my_text_message_test layout contains a fixed set of children, then keeps
 * only the root. bind looks up eleven ids, including a Barrier, and throws a NullPointerException
 * naming the first absent one. It then constructs the binding from the root alone. Unlike the text
 * binding, bind here does not look up myMessageForwardName. The children are reachable only
 * through getRoot.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;

public final class ItemMyTextMessageTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root, so the binding exposes no child views as fields.
   */
  public ItemMyTextMessageTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTextMessageTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTextMessageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_my_text_message_test, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTextMessageTestBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    // A null lookup breaks out with id set to the failing id. For example, a missing bottomBarrier
    // is reported before anything else is checked.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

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

      id = R.id.myMessageTextLayout;
      LinearLayoutCompat textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The found children go unused here, but a missing one has already thrown. The root must be
      // a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemMyTextMessageTestBinding((ConstraintLayout) rootView);
    }
    // getResourceName converts the numeric id into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
