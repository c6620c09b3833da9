package app.contactpicker;

import jf.r_2;

import function.l_2;

import util.j_2;
import util.k_2;

import x5.x_2;

public final class SearchQueryHandler extends k_2 implements l_2 {
    public final SearchContactListFragment fragment;

    public SearchQueryHandler(SearchContactListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object obj) {
        String query = (String) obj;
        SearchContactsViewModel searchContactsViewModel = this.fragment.viewModel;
        // An unset viewModel always ends in a throw rather than being skipped silently.
        if (searchContactsViewModel == null) {
            j_2.l("viewModel");
            throw null;
        }
        j_2.e(query, "query");
        // Only an empty query clears the search. Any other query starts a search, even one of
        // spaces only.
        if (query.length() == 0) {
            searchContactsViewModel.sendAction(SearchContactsViewModel.ViewAction.ClearSearch.INSTANCE);
        } else {
            // Searching is sent before the search starts, so the results container becomes visible
            // first.
            searchContactsViewModel.sendAction(SearchContactsViewModel.ViewAction.Searching.INSTANCE);
            d6.b_2.l(x_2.q(searchContactsViewModel), null, 0, new SearchContactListContinuation(searchContactsViewModel, query, null), 3);
        }
        return r_2.a;
    }
}
