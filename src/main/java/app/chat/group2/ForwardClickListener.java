/*
 * Opens an image message's media when its card is clicked, passing the sender name, image path and
 * timestamp to the holder's onMediaAttachmentClick callback.
 */
package app.chat.group2;

import android.view.View;

import app.chat.model2.GroupImageMessageUiEntity;

public final class ForwardClickListener implements View.OnClickListener {

  public final ImageMessageViewHolder holder;
  public final GroupImageMessageUiEntity message;

  public ForwardClickListener(ImageMessageViewHolder holder, GroupImageMessageUiEntity message) {
    this.holder = holder;
    this.message = message;
  }

  @Override public final void onClick(View v) {
    holder.onMediaAttachmentClick.invoke(message.senderName, message.imagePath, message.timestamp);
  }
}
