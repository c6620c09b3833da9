/*
 * Reacts to each search query text from the fragment. An empty string clears the search. Any other
 * text marks the model as searching, cancels the previous search and starts a new search coroutine
 * in the view model's scope.
 */
package app.contactpicker;

import util.j_2;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineHelpers;
import kotlinx.coroutines.Job;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final SearchContactListFragment fragment;

    public SearchQueryHandler(SearchContactListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String query = (String) obj;
        SearchContactsViewModel searchContactsViewModel = this.fragment.viewModel;
        // Works only after the fragment's viewModel is assigned; before that it throws
        // UninitializedPropertyAccessException.
        if (searchContactsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        j_2.e(query, "query");
        if (query.length() == 0) {
            searchContactsViewModel.sendAction(SearchContactsViewModel.ViewAction.ClearSearch.INSTANCE);
        } else {
            searchContactsViewModel.sendAction(SearchContactsViewModel.ViewAction.Searching.INSTANCE);
            // Cancelling before storing the new job means each new non-empty query cancels the
            // search started for the one before.
            Job previousSearch = searchContactsViewModel.searchJob;
            if (previousSearch != null) {
                previousSearch.cancel(null);
            }
            searchContactsViewModel.searchJob = CoroutineHelpers.launch(ViewModelKt.getViewModelScope(searchContactsViewModel), null, 0, new SearchContactListContinuation(searchContactsViewModel, query, null), 3);
        }
        return Unit.INSTANCE;
    }
}
