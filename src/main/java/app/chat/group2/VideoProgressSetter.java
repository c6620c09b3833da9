package app.chat.group2;

import o.chappme.chapp.android.databinding.ItemGroupVideoAttachmentBinding;

public final class VideoProgressSetter extends vf.k_2 implements uf.l_2 {
  public final ItemGroupVideoAttachmentBinding binding;

  public VideoProgressSetter(ItemGroupVideoAttachmentBinding binding) {
    super(1);
    this.binding = binding;
  }

  @Override
  public final Object c(Object value) {
    long progress = ((Number)value).longValue();
    // The long is narrowed to int for the progress bar, so values outside int range lose their
    // high bits.
    this.binding.progressBar.setProgress((int)progress);
    return jf.r_2.a;
  }
}
