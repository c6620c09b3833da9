package app.chatsearch;

import app.eventstore.ExpiredEventDeleter;

import jf.r_2;

import function.l_2;

import util.h_2;

/**
 * Open chat details method ref.
 */
public final class OpenChatDetailsRef extends h_2
        implements l_2 {
    /**
     * Bound to openChatDetails(J)V, it routes straight to the chat details screen for the given
     * id.
     */
    @Override
    public Object c(Object o) {
        // Any Number is accepted and narrowed to long. A non-Number argument throws
        // ClassCastException.
        long accountId = ((Number)o).longValue();
        ((SearchListChatViewModel)u).flowRouter
                .d(r6.f_2.a_2.a(new ExpiredEventDeleter(accountId, null)));
        return r_2.a;
    }


    public OpenChatDetailsRef(SearchListChatViewModel viewModel) {
        super(1, viewModel, SearchListChatViewModel.class, "openChatDetails",
                "openChatDetails(J)V", 0);
    }
}
