/*
 * One-argument function that writes a numeric progress value into the audio message's progress bar
 * and returns Unit, so it fits where a Function1 callback is expected.
 */
package app.chat.group2;

import o.chappme.chapp.android.databinding.GroupAudioMessageBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AudioProgressSetter extends Lambda implements Function1 {
  public final GroupAudioMessageBinding binding;

  public AudioProgressSetter(GroupAudioMessageBinding binding) {
    super(1);
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object value) {
    long progress = ((Number)value).longValue();
    // The value is read as a long and then cast to int for setProgress.
    this.binding.groupAudioProgress.setProgress((int)progress);
    return Unit.INSTANCE;
  }
}
