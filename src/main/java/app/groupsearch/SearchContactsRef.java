/*
 * Bridges text from the search field to the view model. An empty query clears the search; any
 * other query marks loading, cancels the previous search coroutine and starts a new one in the
 * view model scope.
 */
package app.groupsearch;

import util.j_2;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;

public final class SearchContactsRef extends FunctionReferenceImpl implements function.UnaryFunction {

    public SearchContactsRef(SearchGroupViewModel viewModel) {
        super(1, viewModel, SearchGroupViewModel.class, "searchContacts", "searchContacts(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        j_2.f(text, "p0");
        searchContacts((SearchGroupViewModel) this.receiver, text);
        return Unit.INSTANCE;
    }

    public static void searchContacts(SearchGroupViewModel viewModel, String query) {
        viewModel.getClass();

        boolean isEmpty = query.length() == 0;
        // A zero-length query sends SearchCleared, which hides the results layout but keeps the
        // last contact list in the state.
        if (isEmpty == true) {
            viewModel.sendAction(SearchGroupViewModel.ViewAction.SearchCleared.INSTANCE);
        } else if (isEmpty == false) {
            viewModel.sendAction(SearchGroupViewModel.ViewAction.SearchLoading.INSTANCE);
            SearchContactsContinuation coroutine = new SearchContactsContinuation(viewModel, query, null);
            Job previousSearch = viewModel.searchJob;
            // Cancelling before assigning the new job keeps searchJob pointing at the latest query
            // only. On the first search there is no previous job, so nothing is cancelled.
            if (previousSearch != null) {
                previousSearch.cancel(null);
            }
            viewModel.searchJob = CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, coroutine, 3);
        }
    }
}
