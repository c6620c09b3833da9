/*
 * Progress callback for a received document row: each value, which may be any Number, is read as a
 * long, cast to int and set on the download progress bar; the document holder registers a fresh
 * instance on every bind.
 */
package app.chat.interlocutor;

import o.chappme.chapp.android.databinding.ItemInterlocutorDocumentMessageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DocumentProgressCallback extends Lambda implements Function1 {
    public final ItemInterlocutorDocumentMessageBinding binding;

    public DocumentProgressCallback(ItemInterlocutorDocumentMessageBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        long longValue = ((Number) value).longValue();
        binding.downloadProgress.setProgress((int) longValue);
        return Unit.INSTANCE;
    }
}
