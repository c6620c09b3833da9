/*
 * Restarts a coroutine on every text change and cancels the one started by the previous change.
 * The new coroutine gets the text, the delay and the callback through DebounceTextContinuation.
 * Only onTextChanged does anything.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.Job;
import coroutines.CoroutineHelpers;
import function.UnaryFunction;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DebouncedTextWatcher implements TextWatcher {

    public final ObjectRef job;
    public final long debounceMillis;
    public final UnaryFunction callback;

    public DebouncedTextWatcher(
            long debounceMillis,
            UnaryFunction callback,
            ObjectRef job
    ) {
        this.job = job;
        this.debounceMillis = debounceMillis;
        this.callback = callback;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, final int start, final int before, final int count) {
        Job previousJob = (Job) this.job.element;
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        // A new MainScope is created for each change, so the job can be reached only through the
        // shared job holder, and that holder is what lets the next change cancel it.
        this.job.element = CoroutineHelpers.launch(CoroutineScopeKt.MainScope(), null, 0,
                new DebounceTextContinuation(debounceMillis, callback, s, null),
                3);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
