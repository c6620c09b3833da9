/*
 * Progress callback registered for each audio row. Each reported value is read as a long, narrowed
 * to int and written straight to the row's loading bar.
 */
package app.chat.ui;

import o.chappme.chapp.android.databinding.MyAudioMessageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressUpdater extends Lambda implements Function1 {
    public final MyAudioMessageBinding binding;

    public ProgressUpdater(MyAudioMessageBinding myAudioMessageBinding) {
        super(1);

        this.binding = myAudioMessageBinding;
    }

    @Override
    public final Object invoke(Object progress) {
        // Narrowing keeps only the low 32 bits, so values are expected to stay within the bar's
        // range.
        long l = ((Number) progress).longValue();

        binding.progressBar.setProgress((int) l);

        return Unit.INSTANCE;
    }
}
