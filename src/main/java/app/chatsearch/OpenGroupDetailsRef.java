/*
 * Wraps openGroupDetails as a one-argument function: invoke unboxes the numeric id, pairs it with
 * the view model's account type in a GroupFragmentFactory, wraps that in a navigation event and
 * passes it to the router.
 */
package app.chatsearch;

import app.screen.GroupFragmentFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Open group details method ref.
 */
public final class OpenGroupDetailsRef extends FunctionReferenceImpl
        implements Function1 {
    @Override
    public Object invoke(Object o) {
        long accountId = ((Number)o).longValue();
        SearchListChatViewModel viewModel = (SearchListChatViewModel)receiver;
        viewModel.flowRouter.d(
                screens.EventFactory.Companion.create(new GroupFragmentFactory(viewModel.accountType, accountId, null)));
        return Unit.INSTANCE;
    }


    public OpenGroupDetailsRef(SearchListChatViewModel viewModel) {
        super(1, viewModel, SearchListChatViewModel.class, "openGroupDetails",
                "openGroupDetails(J)V", 0);
    }
}
