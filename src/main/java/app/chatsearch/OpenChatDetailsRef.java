/*
 * Wraps the view model's openChatDetails as a one-argument function: invoke unboxes the id, builds
 * a navigation event from an ExpiredEventDeleter for it and hands the event to the view model's
 * router.
 */
package app.chatsearch;

import app.eventstore.ExpiredEventDeleter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Open chat details method ref.
 */
public final class OpenChatDetailsRef extends FunctionReferenceImpl
        implements Function1 {
    @Override
    public Object invoke(Object o) {
        // Accepts any Number, so a boxed Long or Integer both work; a non-number throws
        // ClassCastException.
        long accountId = ((Number)o).longValue();
        ((SearchListChatViewModel)receiver).flowRouter
                .d(screens.EventFactory.Companion.create(new ExpiredEventDeleter(accountId, null)));
        return Unit.INSTANCE;
    }


    public OpenChatDetailsRef(SearchListChatViewModel viewModel) {
        super(1, viewModel, SearchListChatViewModel.class, "openChatDetails",
                "openChatDetails(J)V", 0);
    }
}
