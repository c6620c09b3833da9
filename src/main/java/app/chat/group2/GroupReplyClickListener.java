/*
 * Click handler for a location message's reply block that hands the quoted message's
 * replyMessageId to the holder's replyCallback.
 */
package app.chat.group2;

import android.view.View;

import app.chat.model2.GroupLocationMessageUiEntity;

public final class GroupReplyClickListener implements View.OnClickListener {
  public final GroupLocationViewHolder holder;
  public final GroupLocationMessageUiEntity item;

  public GroupReplyClickListener(GroupLocationViewHolder holder, GroupLocationMessageUiEntity item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    this.holder.replyCallback.invoke(this.item.replyMessageId);
  }
}
