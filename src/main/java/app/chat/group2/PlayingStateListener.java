package app.chat.group2;

import playback.MessagePlayback;
import app.chat.model2.GroupAudioRecordMessageUiEntity;

/**
 * Passes each playback state to updatePlayback with this message's filePath and duration. The
 * state must not be null.
 */
public final class PlayingStateListener extends vf.k_2 implements uf.l_2 {
  public final GroupAudioMessageViewHolder holder;
  public final GroupAudioRecordMessageUiEntity message;

  public PlayingStateListener(GroupAudioRecordMessageUiEntity message, GroupAudioMessageViewHolder holder) {
    super(1);
    this.holder = holder;
    this.message = message;
  }

  @Override
  public final Object c(Object value) {
    MessagePlayback.PlaybackState playingState = (MessagePlayback.PlaybackState)value;
    vf.j_2.f(playingState, "playingState");
    this.holder.updatePlayback(playingState, this.message.filePath, this.message.duration);
    return jf.r_2.a;
  }
}
