package app.ui;

import androidx.appcompat.widget.SearchView;

import app.coroutines.GroupMembersContinuation;
import coroutines.CoroutineHelpers;
import function.UnaryFunction;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DebouncingQueryListener implements SearchView.OnQueryTextListener {

    public final UnaryFunction<String, Unit> onQuery;
    public final ObjectRef<GroupMembersContinuation> job;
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
    public final void onQueryTextChange(final String newText) {
        GroupMembersContinuation previousJob = job.element;
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        job.element = CoroutineHelpers.launch(CoroutineScopeKt.MainScope(), null, 0,
                new MuteChatUseCase(debounceMillis, onQuery, newText, null)
                , 3);
    }

    @Override
    public final void onQueryTextSubmit(final String newText) {
        onQuery.invoke(newText == null ? "" : newText);
    }
}
