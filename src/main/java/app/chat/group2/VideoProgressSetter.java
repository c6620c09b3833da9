/*
 * One-argument function that writes a numeric progress value into the video attachment's progress
 * bar and returns Unit, in the same way as AudioProgressSetter does for audio rows.
 */
package app.chat.group2;

import o.chappme.chapp.android.databinding.ItemGroupVideoAttachmentBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VideoProgressSetter extends Lambda implements Function1 {
  public final ItemGroupVideoAttachmentBinding binding;

  public VideoProgressSetter(ItemGroupVideoAttachmentBinding binding) {
    super(1);
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object value) {
    long progress = ((Number)value).longValue();
    // Any Number is accepted. It is read as a long and then cast to int for setProgress.
    this.binding.groupVideoAttachmentPb.setProgress((int)progress);
    return Unit.INSTANCE;
  }
}
