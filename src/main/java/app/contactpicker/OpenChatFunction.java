/*
 * Bound to a SearchContactsViewModel, this function opens a chat for a numeric id. It wraps the id
 * in an ExpiredEventDeleter, builds a screen from it through EventFactory and navigates flowRouter
 * there.
 */
package app.contactpicker;

import app.eventstore.ExpiredEventDeleter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenChatFunction extends FunctionReferenceImpl implements function.UnaryFunction {
    public OpenChatFunction(SearchContactsViewModel searchContactsViewModel) {
        super(1, searchContactsViewModel, SearchContactsViewModel.class, "openChat", "openChat(J)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is narrowed to long; a non-Number argument throws ClassCastException.
        long longValue = ((Number) obj).longValue();
        ((SearchContactsViewModel) this.receiver).flowRouter.navigateTo(screens.EventFactory.Companion.create(new ExpiredEventDeleter(longValue, null)));
        return Unit.INSTANCE;
    }
}
