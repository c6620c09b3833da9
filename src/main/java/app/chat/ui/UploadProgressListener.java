/*
 * Pushes progress updates into an image message row's progress bar. ImageMessageViewHolder's bind
 * registers one for each bound message, and each value arrives as a Number.
 */
package app.chat.ui;

import o.chappme.chapp.android.databinding.ItemMyImageMessageBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class UploadProgressListener extends Lambda implements Function1 {
    UploadProgressListener(ItemMyImageMessageBinding binding) {
        super(1);
        this.binding = binding;
    }

    private final ItemMyImageMessageBinding binding;

    @Override
    public final Object invoke(Object progress) {
        // A non-Number argument throws ClassCastException. A long beyond int range wraps when
        // narrowed; for example, 4294967297 becomes 1.
        long longValue = ((Number) progress).longValue();
        binding.attachmentProgress.setProgress((int) longValue);
        return Unit.INSTANCE;
    }
}
