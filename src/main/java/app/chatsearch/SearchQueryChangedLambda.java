/*
 * Reacts to each search query text. An empty query hides the search view, and any other query
 * shows it, cancels the search still running and starts a new one in the view model's scope. The
 * job is stored on the view model so the next call can cancel it, which leaves only the latest
 * non-empty query's search running.
 */
package app.chatsearch;

import util.j_2;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;

/**
 * On query changed lambda.
 */
public final class SearchQueryChangedLambda extends Lambda implements Function1 {
    @Override
    public Object invoke(Object query) {
        SearchListChatViewModel viewModel = fragment.viewModel;
        // The fragment's view model is set late; calling this before it is set throws
        // UninitializedPropertyAccessException.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        j_2.e(query, "query");
        boolean isEmpty = ((String)query).length() == 0;
        // This branch leaves searchJob alone, so a search started for an earlier non-empty query
        // can still complete after the query is cleared.
        if (isEmpty == true) {
            viewModel.sendAction(SearchListChatViewModel.ViewAction.HideSearchAction.INSTANCE);
        } else if (isEmpty == false) {
            viewModel.sendAction(SearchListChatViewModel.ViewAction.ShowSearchAction.INSTANCE);
            // Cancelling before launching keeps results of an older query from arriving after the
            // newer ones.
            Job previousSearch = viewModel.searchJob;
            if (previousSearch != null) {
                previousSearch.cancel(null);
            }
            viewModel.searchJob = CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel),
                    null,
                    0,
                    new SearchChatsContinuation(viewModel,
                            (String)query,
                            null),
                    3);
        }
        return Unit.INSTANCE;
    }

    public SearchQueryChangedLambda(SearchChatListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    public final SearchChatListFragment fragment;
}
