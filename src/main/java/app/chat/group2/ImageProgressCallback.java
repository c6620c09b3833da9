/*
 * Receives progress updates for an image message and writes each one into the row's attachment
 * progress bar.
 */
package app.chat.group2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.ItemGroupImageMessageBinding;

public final class ImageProgressCallback extends Lambda<Unit> implements Function1<Number, Unit> {
  public final ItemGroupImageMessageBinding binding;

  public ImageProgressCallback(ItemGroupImageMessageBinding binding) {
    super(1);
    this.binding = binding;
  }

  @Override public final Unit invoke(Number number) {
    // The value is truncated to long and then narrowed to int; for example, 42.7 becomes 42.
    long it = number.longValue();
    binding.groupImageAttachmentPb.setProgress((int) it);
    return Unit.INSTANCE;
  }
}
