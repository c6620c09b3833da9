package app.ui;

import androidx.appcompat.widget.SearchView;

import app.coroutines.GroupMembersContinuation;
import builders.ResultKt;
import function.UnaryFunction;
import lang.Unit;
import scopes.Ordering;
import util.ObjectRef;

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

        job.element = ResultKt.launch(Ordering.scope(), null, 0,
                new MuteChatUseCase(debounceMillis, onQuery, newText, null)
                , 3);
    }

    @Override
    public final void onQueryTextSubmit(final String newText) {
        onQuery.invoke(newText == null ? "" : newText);
    }
}
