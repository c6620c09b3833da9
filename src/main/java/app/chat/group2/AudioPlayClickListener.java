/*
 * Click handler that starts playback of an audio message's file through the holder's shared
 * MessagePlayback.
 */
package app.chat.group2;

import android.view.View;

import app.chat.model2.GroupAudioRecordMessageUiEntity;

public final class AudioPlayClickListener implements View.OnClickListener {
  public final GroupAudioRecordMessageUiEntity message;
  public final GroupAudioMessageViewHolder holder;

  public AudioPlayClickListener(GroupAudioRecordMessageUiEntity message, GroupAudioMessageViewHolder holder) {
    this.message = message;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // A sendStatus of 2 is the only value that plays; for any other status the click does nothing.
    if (this.message.sendStatus == 2) {
      this.holder.messagePlayback.play(this.message.filePath);
    }
  }
}
