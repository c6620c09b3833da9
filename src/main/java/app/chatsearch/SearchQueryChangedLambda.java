package app.chatsearch;

import jf.r_2;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * On query changed lambda.
 */
public final class SearchQueryChangedLambda extends k_2 implements l_2 {
    @Override
    public Object c(Object query) {
        SearchListChatViewModel viewModel = fragment.viewModel;
        // A text change that arrives before the view model is set ends in an exception rather than
        // being skipped.
        if (viewModel == null) {
            j_2.l("viewModel");
            throw null;
        }
        j_2.e(query, "query");
        // Only a zero-length query hides search. Any other text, even whitespace, shows the search
        // layout and launches a new search, once per change.
        boolean isEmpty = ((String)query).length() == 0;
        if (isEmpty == true) {
            viewModel.sendAction(SearchListChatViewModel.ViewAction.HideSearchAction.instance);
        } else if (isEmpty == false) {
            viewModel.sendAction(SearchListChatViewModel.ViewAction.ShowSearchAction.instance);
            d6.b_2.l(x5.x_2.q(viewModel),
                    null,
                    0,
                    new SearchChatsContinuation(viewModel,
                            (String)query,
                            null),
                    3);
        }
        return r_2.a;
    }

    public SearchQueryChangedLambda(SearchChatListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    public final SearchChatListFragment fragment;
}
