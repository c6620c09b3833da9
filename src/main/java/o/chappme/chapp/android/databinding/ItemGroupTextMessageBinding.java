package o.chappme.chapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

import androidx.viewbinding.ViewBinding;

import x5.x_2;

/**
 * Holds the views of item_group_text_message. bind never passes a null view to the constructor, so
 * every field of an instance it returns is non-null.
 */
public final class ItemGroupTextMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View groupMessageDivider;

  public final TextView groupMessageForwardName;

  public final LinearLayout groupMessageLl;

  public final TextView groupMessageProfileName;

  public final TextView groupMessageReplyName;

  public final TextView groupMessageSentTime;

  public final TextView groupMessageText;

  public final TextView groupReplyQuote;

  public final MaterialCardView messageCellCv;

  public final PersonAvatarImageView messageProfileAvatar;

  // The same view as rootView, under the name the group message holders read.
  public final ConstraintLayout rootLayout;

  // The same view as groupMessageText, under the name the group message holders read.
  public final TextView messageText;

  // The same view as messageProfileAvatar, under the name the group message holders read.
  public final PersonAvatarImageView profileAvatar;

  // The same view as groupMessageProfileName, under the name the group message holders read.
  public final TextView profileName;

  // The same view as groupMessageSentTime, under the name the group message holders read.
  public final TextView sentTime;

  // The same view as groupMessageLl, under the name the group message holders read.
  public final LinearLayout messageLayout;

  // The same view as groupMessageDivider, under the name the group message holders read.
  public final View divider;

  // The same view as groupMessageForwardName, under the name the group message holders read.
  public final TextView forwardName;

  // The same view as groupMessageReplyName, under the name the group message holders read.
  public final TextView replyName;

  // The same view as groupReplyQuote, under the name the group message holders read.
  public final TextView replyQuote;

  // The same view as messageCellCv, under the name the group message holders read.
  public final MaterialCardView messageCard;

  // The same view as messageCellCv, under the name the group message holders read.
  public final MaterialCardView rippleView;

  /**
   * Seven arguments share the TextView type. Order mistakes at a call site compile and bind the
   * wrong text fields.
   */
  public ItemGroupTextMessageBinding(ConstraintLayout rootView, View groupMessageDivider,
      TextView groupMessageForwardName, LinearLayout groupMessageLl,
      TextView groupMessageProfileName, TextView groupMessageReplyName,
      TextView groupMessageSentTime, TextView groupMessageText, TextView groupReplyQuote,
      MaterialCardView messageCellCv, PersonAvatarImageView messageProfileAvatar) {
    this.rootView = rootView;
    this.groupMessageDivider = groupMessageDivider;
    this.groupMessageForwardName = groupMessageForwardName;
    this.groupMessageLl = groupMessageLl;
    this.groupMessageProfileName = groupMessageProfileName;
    this.groupMessageReplyName = groupMessageReplyName;
    this.groupMessageSentTime = groupMessageSentTime;
    this.groupMessageText = groupMessageText;
    this.groupReplyQuote = groupReplyQuote;
    this.messageCellCv = messageCellCv;
    this.messageProfileAvatar = messageProfileAvatar;
    this.rootLayout = rootView;
    this.messageText = groupMessageText;
    this.profileAvatar = messageProfileAvatar;
    this.profileName = groupMessageProfileName;
    this.sentTime = groupMessageSentTime;
    this.messageLayout = groupMessageLl;
    this.divider = groupMessageDivider;
    this.forwardName = groupMessageForwardName;
    this.replyName = groupMessageReplyName;
    this.replyQuote = groupReplyQuote;
    this.messageCard = messageCellCv;
    this.rippleView = messageCellCv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout for the cast at the return. Every id below must resolve
   * under it, or bind throws naming the first one missing.
   */
  public static ItemGroupTextMessageBinding bind(View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.groupMessageDivider;
      // Left uncast, so any view type carrying this id is accepted. Every other lookup casts and
      // throws ClassCastException on a type mismatch.
      View groupMessageDivider = x_2.m(rootView, id);
      if (groupMessageDivider == null) {
        break missingId;
      }

      id = R.id.groupMessageForwardName;
      TextView groupMessageForwardName = (TextView) x_2.m(rootView, id);
      if (groupMessageForwardName == null) {
        break missingId;
      }

      id = R.id.groupMessageLl;
      LinearLayout groupMessageLl = (LinearLayout) x_2.m(rootView, id);
      if (groupMessageLl == null) {
        break missingId;
      }

      id = R.id.groupMessageProfileName;
      TextView groupMessageProfileName = (TextView) x_2.m(rootView, id);
      if (groupMessageProfileName == null) {
        break missingId;
      }

      id = R.id.groupMessageReplyName;
      TextView groupMessageReplyName = (TextView) x_2.m(rootView, id);
      if (groupMessageReplyName == null) {
        break missingId;
      }

      id = R.id.groupMessageSentTime;
      TextView groupMessageSentTime = (TextView) x_2.m(rootView, id);
      if (groupMessageSentTime == null) {
        break missingId;
      }

      id = R.id.groupMessageText;
      TextView groupMessageText = (TextView) x_2.m(rootView, id);
      if (groupMessageText == null) {
        break missingId;
      }

      id = R.id.groupReplyQuote;
      TextView groupReplyQuote = (TextView) x_2.m(rootView, id);
      if (groupReplyQuote == null) {
        break missingId;
      }

      id = R.id.messageCellCv;
      MaterialCardView messageCellCv = (MaterialCardView) x_2.m(rootView, id);
      if (messageCellCv == null) {
        break missingId;
      }

      id = R.id.messageProfileAvatar;
      PersonAvatarImageView messageProfileAvatar = (PersonAvatarImageView) x_2.m(rootView, id);
      if (messageProfileAvatar == null) {
        break missingId;
      }

      return new ItemGroupTextMessageBinding((ConstraintLayout) rootView, groupMessageDivider,
          groupMessageForwardName, groupMessageLl, groupMessageProfileName,
          groupMessageReplyName, groupMessageSentTime, groupMessageText, groupReplyQuote,
          messageCellCv, messageProfileAvatar);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemGroupTextMessageBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ItemGroupTextMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to the branch below.
    View root = inflater.inflate(R.layout.item_group_text_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
