package app.chat.group2;

import o.chappme.chapp.android.databinding.GroupAudioMessageBinding;

public final class AudioProgressSetter extends vf.k_2 implements uf.l_2 {
  public final GroupAudioMessageBinding binding;

  public AudioProgressSetter(GroupAudioMessageBinding binding) {
    super(1);
    this.binding = binding;
  }

  @Override
  public final Object c(Object value) {
    long progress = ((Number)value).longValue();
    // The long is narrowed to int, so values outside int range lose their high bits.
    this.binding.groupAudioProgress.setProgress((int)progress);
    return jf.r_2.a;
  }
}
