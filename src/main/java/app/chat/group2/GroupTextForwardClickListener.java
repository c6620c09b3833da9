/*
 * Click handler that passes a text message's replyMessageId to the holder's onReplyClick;
 * GroupTextViewHolder attaches it to the message's reply layout.
 */
package app.chat.group2;

import android.view.View;

import app.chat.model2.GroupTextMessageUiEntity;

public final class GroupTextForwardClickListener implements View.OnClickListener {
  public final GroupTextViewHolder holder;
  public final GroupTextMessageUiEntity item;

  public GroupTextForwardClickListener(GroupTextViewHolder holder, GroupTextMessageUiEntity item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    this.holder.onReplyClick.invoke(this.item.replyMessageId);
  }
}
