/*
 * Kotlin one-argument callback that shows download progress: invoke casts its argument to Number,
 * narrows the long value to int, writes it to the binding's downloadProgress bar and returns Unit.
 */
package app.chat.group2;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.ItemGroupDocumentMessageBinding;

public final class DocumentProgressAction extends Lambda<Object> implements Function1<Object, Object> {
  public final ItemGroupDocumentMessageBinding binding;

  public DocumentProgressAction(@NonNull ItemGroupDocumentMessageBinding binding) {
    super(1);
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object o) {
    long len = ((Number) o).longValue();
    binding.downloadProgress.setProgress((int) len);
    return Unit.INSTANCE;
  }
}
