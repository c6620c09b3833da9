package app.groupsearch;

import jf.r_2;

import function.l_2;

import util.h_2;
import util.j_2;

/**
 * Adapts a one-argument callback to SearchGroupViewModel.searchContacts. The string passed in must
 * be non-null.
 */
public final class SearchContactsRef extends h_2 implements l_2 {

    public SearchContactsRef(SearchGroupViewModel viewModel) {
        super(1, viewModel, SearchGroupViewModel.class, "searchContacts", "searchContacts(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object c(Object obj) {
        String text = (String) obj;
        j_2.f(text, "p0");
        searchContacts((SearchGroupViewModel) this.u, text);
        return r_2.a;
    }

    public static void searchContacts(SearchGroupViewModel viewModel, String query) {
        viewModel.getClass();

        // An empty query only clears the search; no search coroutine is started.
        boolean isEmpty = query.length() == 0;
        if (isEmpty == true) {
            viewModel.sendAction(SearchGroupViewModel.ViewAction.SearchCleared.INSTANCE);
        } else if (isEmpty == false) {
            // Loading is sent first so the contacts layout turns visible before results arrive.
            // Only then does the search coroutine start with this query.
            viewModel.sendAction(SearchGroupViewModel.ViewAction.SearchLoading.INSTANCE);
            SearchContactsContinuation coroutine = new SearchContactsContinuation(viewModel, query, null);
            d6.b_2.l(x5.x_2.q(viewModel), null, 0, coroutine, 3);
        }
    }
}
