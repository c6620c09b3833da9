/*
 * Writes each reported attachment progress value into an image message row's progress bar.
 */
package app.chat.interlocutor;

import o.chappme.chapp.android.databinding.ItemInterlocutorImageMessageBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProgressUpdater extends Lambda implements Function1 {
    public ProgressUpdater(ItemInterlocutorImageMessageBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object reportedProgress) {
        // Accepts any Number, read as a long and then cast to int; a non-Number argument throws
        // ClassCastException.
        long attachmentProgress = ((Number) reportedProgress).longValue();
        binding.attachmentProgress.setProgress((int) attachmentProgress);
        return Unit.INSTANCE;
    }

    public final ItemInterlocutorImageMessageBinding binding;
}
