package app.chatsearch;

import app.screen.GroupFragmentFactory;

import jf.r_2;

import function.l_2;

import util.h_2;

/**
 * Open group details method ref.
 */
public final class OpenGroupDetailsRef extends h_2
        implements l_2 {
    @Override
    public Object c(Object o) {
        // Any Number is accepted and narrowed to long.
        long accountId = ((Number)o).longValue();
        SearchListChatViewModel viewModel = (SearchListChatViewModel)u;
        // The view model's accountType is passed alongside the id, so the group screen opens for
        // the current account type.
        viewModel.flowRouter.d(
                r6.f_2.a_2.a(new GroupFragmentFactory(viewModel.accountType, accountId, null)));
        return r_2.a;
    }


    public OpenGroupDetailsRef(SearchListChatViewModel viewModel) {
        super(1, viewModel, SearchListChatViewModel.class, "openGroupDetails",
                "openGroupDetails(J)V", 0);
    }
}
