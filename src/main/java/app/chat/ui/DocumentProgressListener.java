/*
 * Progress callback for a document row; it takes a Long from the registry and writes it to the
 * binding's downloadProgress bar.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o.chappme.chapp.android.databinding.ItemMyDocumentMessageBinding;

public final class DocumentProgressListener extends Lambda<Unit> implements Function1<Long, Unit> {

    public final ItemMyDocumentMessageBinding binding;

    public DocumentProgressListener(ItemMyDocumentMessageBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Unit invoke(Long progress) {
        // intValue truncates to 32 bits, so values beyond the int range do not show as they are.
        binding.downloadProgress.setProgress(progress.intValue());
        return Unit.INSTANCE;
    }
}
