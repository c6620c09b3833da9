/*
 * Handles a tap on a video message's reply block by passing the replied-to message id to the
 * holder's onReplyClick; a new instance is bound for each message in bind.
 */
package app.chat.group2;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat.model2.GroupVideoMessageUiEntity;

public final class VideoReplyClickListener implements View.OnClickListener {

  public final GroupVideoAttachmentViewHolder holder;
  public final GroupVideoMessageUiEntity message;

  public VideoReplyClickListener(@NonNull GroupVideoAttachmentViewHolder holder,
                                 @NonNull GroupVideoMessageUiEntity message) {
    this.holder = holder;
    this.message = message;
  }

  @Override
  public final void onClick(View v) {
    holder.onReplyClick.invoke(message.replyMessageId);
  }
}
