/*
 * Feeds SearchView query text to onQuery. Typing restarts a coroutine through
 * DebounceTextContinuation and cancels the previous one, while submitting cancels any pending run
 * and calls onQuery at once.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;

import kotlinx.coroutines.Job;
import coroutines.CoroutineHelpers;
import function.UnaryFunction;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DebouncingQueryListener implements SearchView.OnQueryTextListener {

    public final UnaryFunction<String, Unit> onQuery;
    public final ObjectRef<Job> job;
    public final long debounceMillis;

    public DebouncingQueryListener(
            long debounceMillis,
            UnaryFunction<String, Unit> onQuery,
            ObjectRef job
    ) {
        this.onQuery = onQuery;
        this.job = job;
        this.debounceMillis = debounceMillis;
    }

    @Override
    public final boolean onQueryTextChange(final String newText) {
        Job previousJob = job.element;
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        job.element = CoroutineHelpers.launch(CoroutineScopeKt.MainScope(), null, 0,
                new DebounceTextContinuation(debounceMillis, onQuery, newText, null)
                , 3);
        // Returning true tells SearchView that the change was handled.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(final String newText) {
        // The job started by typing is cancelled so it does not also deliver text after the
        // submitted query. The holder still keeps the cancelled job afterwards.
        if (job.element != null) { job.element.cancel(null); }
        onQuery.invoke(newText == null ? "" : newText);
        return true;
    }
}
