package app.chat.interlocutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o.chappme.chapp.android.databinding.ItemInterlocutorVideoAttachmentBinding;

/**
 * Download progress of a received video, as the attachment registry reports it for the row's
 * message id.
 */
public final class VideoProgressListener extends Lambda implements Function1 {
    public final ItemInterlocutorVideoAttachmentBinding binding;

    public VideoProgressListener(ItemInterlocutorVideoAttachmentBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object reportedProgress) {
        // Progress arrives as a Number; casting the long to int wraps values beyond int range.
        binding.attachmentProgress.setProgress((int) ((Number) reportedProgress).longValue());
        return Unit.INSTANCE;
    }
}
