/*
 * Binds a group text message row: text, sender avatar and name, send time, and an optional reply
 * block or forward label. bind reports unread messages through onReadCallback. On every call it
 * attaches new listeners: a click on the reply layout goes to onReplyClick through
 * GroupTextForwardClickListener. The card gets a touch listener and a long-click listener, and the
 * long-click listener reads lastTouchPoint to decide whether to call onMessageAction.
 */
package app.chat.group2;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.model2.GroupTextMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import app.ui.AndroidUtils;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemGroupTextMessageBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GroupTextViewHolder extends BaseMessageViewHolder {
  public final ItemGroupTextMessageBinding binding;
  public final Function2<Long, String, Unit> onReadCallback;
  public final uf.q<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
  public final Function1<String, Unit> onReplyClick;
  /**
   * One mutable PointF per holder, kept as the same object across rebinds.
   * GroupTextLongClickListener compares it with the card edge.
   */
  public final PointF lastTouchPoint;

  @Override
  public final View getMessageCell() {
    ConstraintLayout root = this.binding.rootLayout;
    vf.j_2.e(root, "binding.root");
    return (View)root;
  }

  @Override
  public final void bind(BaseMessageUiEntity message) {
    GroupTextMessageUiEntity item = (GroupTextMessageUiEntity) message;
    ItemGroupTextMessageBinding binding = this.binding;
    binding.messageText.setText(item.text);
    binding.profileAvatar.setSender(item.senderImage, item.senderName, item.senderId, item.senderDeleted);
    binding.profileName.setText(item.senderName);
    binding.sentTime.setText(item.sendTime);
    // Called on every bind while isRead stays false, because nothing here marks the item read.
    if (!item.isRead) {
      this.onReadCallback.invoke(item.destinationId, item.messageId);
    }

    View messageLayout = binding.messageLayout;
    vf.j_2.e(messageLayout, "groupMessageLl");
    // isReply toggles the reply block and its divider together.
    messageLayout.setVisibility(item.isReply ? View.VISIBLE : View.GONE);
    View divider = binding.divider;
    vf.j_2.e(divider, "groupMessageDivider");
    divider.setVisibility(item.isReply ? View.VISIBLE : View.GONE);
    View forwardName = binding.forwardName;
    vf.j_2.e(forwardName, "groupMessageForwardName");
    // The forward label needs both a non-reply message and a non-null author, so replies never
    // show it.
    boolean condition = !item.isReply && item.forwardAuthorName != null;
    forwardName.setVisibility(condition ? View.VISIBLE : View.GONE);
    binding.forwardName.setText(item.forwardAuthorName);
    View profileName = binding.profileName;
    vf.j_2.e(profileName, "groupMessageProfileName");
    int topPadding;
    // Replies give the sender name half_default_margin of top padding. Other messages get 0, which
    // also clears padding left from a recycled reply row.
    if (item.isReply) {
      Context context = this.itemView.getContext();
      vf.j_2.e(context, "itemView.context");
      topPadding = AndroidUtils.getDimenPixelOffset(context, R.dimen.half_default_margin);
    } else {
      topPadding = 0;
    }

    // Only the top padding changes; left, right and bottom keep their current values.
    profileName.setPadding(profileName.getPaddingLeft(), topPadding, profileName.getPaddingRight(), profileName.getPaddingBottom());
    binding.replyName.setText(item.replyAuthorName);
    binding.replyQuote.setText(item.replyQuoteText);
    messageLayout = binding.messageLayout;
    vf.j_2.e(messageLayout, "groupMessageLl");
    // New listeners are created on each bind, so they always hold the item currently displayed.
    messageLayout.setOnClickListener((View.OnClickListener)(new GroupTextForwardClickListener(this, item)));
    View messageCard = binding.messageCard;
    vf.j_2.e(messageCard, "messageCellCv");
    View itemView = this.itemView;
    vf.j_2.e(itemView, "itemView");
    messageCard.setOnTouchListener((View.OnTouchListener)(new RippleTouchListener(this, itemView, 1)));
    messageCard = binding.messageCard;
    vf.j_2.e(messageCard, "messageCellCv");
    messageCard.setOnLongClickListener((View.OnLongClickListener)(new GroupTextLongClickListener(this, item)));
  }

  public GroupTextViewHolder(ItemGroupTextMessageBinding binding, Function2<? super Long, ? super String, Unit> onReadCallback,
                      uf.q<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
                      Function1<? super String, Unit> onReplyClick) {
    // The root layout becomes this holder's itemView.
    super(binding.rootLayout);

    vf.j_2.f(onReadCallback, "onReadCallback");
    vf.j_2.f(onMessageAction, "onMessageAction");
    vf.j_2.f(onReplyClick, "onReplyClick");
    this.binding = binding;
    this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
    this.onMessageAction = (uf.q<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
    this.onReplyClick = (Function1<String, Unit>) onReplyClick;
    this.lastTouchPoint = new PointF();
  }

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
