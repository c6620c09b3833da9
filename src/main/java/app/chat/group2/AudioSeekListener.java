/*
 * Seek callback for an audio message. Given a progress percentage, it first updates the
 * remaining-time label from the message's own duration. It then hands the same percentage to the
 * holder's MessagePlayback to seek in the message's file.
 */
package app.chat.group2;

import app.chat.model2.GroupAudioRecordMessageUiEntity;
import o.chappme.chapp.android.databinding.GroupAudioMessageBinding;
import playback.MessagePlayback;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AudioSeekListener extends Lambda implements Function1 {
  public final GroupAudioRecordMessageUiEntity message;
  public final GroupAudioMessageBinding binding;
  public final GroupAudioMessageViewHolder holder;

  public AudioSeekListener(GroupAudioRecordMessageUiEntity message, GroupAudioMessageBinding binding, GroupAudioMessageViewHolder holder) {
    super(1);
    this.message = message;
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public final Object invoke(Object value) {
    int progress = ((Number)value).intValue();
    int duration = message.duration;
    // Remaining time for the chosen progress percentage
    int remaining = duration-(duration*progress/100);
    this.binding.groupAudioTimeDuration.setText((CharSequence)holder.durationFormat.format(Integer.valueOf(remaining)));
    MessagePlayback playback = this.holder.messagePlayback;
    int messageDuration = this.message.duration;
    String filePath = message.filePath;
    // seek receives the raw percentage with the total duration and path, which leaves the
    // conversion to a playback position to MessagePlayback.
    playback.seek(progress, messageDuration, filePath);
    return Unit.INSTANCE;
  }
}
