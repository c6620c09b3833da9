/*
 * Handles a click on an image message's reply block by passing the replied-to message id to the
 * holder's onReplyClick callback.
 */
package app.chat.group2;

import android.view.View;

import app.chat.model2.GroupImageMessageUiEntity;

public final class ReplyClickListener implements View.OnClickListener {

  public final ImageMessageViewHolder holder;
  public final GroupImageMessageUiEntity message;

  public ReplyClickListener(ImageMessageViewHolder holder, GroupImageMessageUiEntity message) {
    this.holder = holder;
    this.message = message;
  }

  @Override public final void onClick(View v) {
    holder.onReplyClick.invoke(message.replyMessageId);
  }
}
