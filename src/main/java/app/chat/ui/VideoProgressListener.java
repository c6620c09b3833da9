/*
 * Progress callback for a video row; it takes a Long from the registry and writes it to the
 * binding's videoProgress bar.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o.chappme.chapp.android.databinding.ItemMyVideoAttachmentBinding;

public final class VideoProgressListener extends Lambda<Unit> implements Function1<Long, Unit> {

    public final ItemMyVideoAttachmentBinding binding;

    public VideoProgressListener(ItemMyVideoAttachmentBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Unit invoke(Long progress) {
        // intValue keeps only the low 32 bits, so values beyond the int range do not show as they
        // are.
        binding.videoProgress.setProgress(progress.intValue());
        return Unit.INSTANCE;
    }
}
