/*
 * Function reference bound to the chat list view model that opens chat details. invoke unboxes the
 * id to a long and posts to the view model's router a screen event built from ExpiredEventDeleter
 * with that id.
 */
package app.chat.list;

import app.eventstore.ExpiredEventDeleter;

import function.UnaryFunction;

import kotlin.Unit;

import screens.EventFactory;

import util.FunctionReferenceAdapter;

public final class OpenChatDetailsFunction extends FunctionReferenceAdapter implements UnaryFunction {
    public OpenChatDetailsFunction(ChatListViewModel viewModel) {
        super(1, (Object)viewModel, ChatListViewModel.class, "openChatDetails", "openChatDetails(J)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        this.invoke(((Number)value).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long chatId) {
        ((ChatListViewModel) this.receiver).router.navigateTo(EventFactory.Companion.create(new ExpiredEventDeleter(chatId, null)));
    }
}
