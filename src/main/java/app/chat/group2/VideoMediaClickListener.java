/*
 * Handles a tap on a video attachment card by passing the sender name, image path and timestamp to
 * the holder's onMediaAttachmentClick callback.
 */
package app.chat.group2;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat.model2.GroupVideoMessageUiEntity;

public final class VideoMediaClickListener implements View.OnClickListener {

  public final GroupVideoAttachmentViewHolder holder;
  public final GroupVideoMessageUiEntity message;

  public VideoMediaClickListener(@NonNull GroupVideoAttachmentViewHolder holder,
                                 @NonNull GroupVideoMessageUiEntity message) {
    this.holder = holder;
    this.message = message;
  }

  @Override
  public final void onClick(View v) {

    holder.onMediaAttachmentClick.invoke(this.message.senderName,
            this.message.imagePath, this.message.timestamp);
  }
}
