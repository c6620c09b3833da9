/*
 * Callback that receives a MessagePlayback.PlaybackState and forwards it to the holder's
 * updatePlayback, along with this message's file path and duration. This lets the audio row react
 * to playback changes for its own file.
 */
package app.chat.group2;

import playback.MessagePlayback;
import app.chat.model2.GroupAudioRecordMessageUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PlayingStateListener extends Lambda implements Function1 {
  public final GroupAudioMessageViewHolder holder;
  public final GroupAudioRecordMessageUiEntity message;

  public PlayingStateListener(GroupAudioRecordMessageUiEntity message, GroupAudioMessageViewHolder holder) {
    super(1);
    this.holder = holder;
    this.message = message;
  }

  @Override
  public final Object invoke(Object value) {
    // The argument must be a PlaybackState; any other type throws ClassCastException before
    // updatePlayback is reached.
    MessagePlayback.PlaybackState playingState = (MessagePlayback.PlaybackState)value;
    vf.j_2.f(playingState, "playingState");
    this.holder.updatePlayback(playingState, this.message.filePath, this.message.duration);
    return Unit.INSTANCE;
  }
}
