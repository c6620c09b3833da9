/*
 * Handles one-off UI events from the chat list view model for the fragment. An ErrorUiEvent has
 * its message shown through the fragment's message controller, and every other event is ignored.
 */
package app.chat.list;

import app.livedata.ValueHolder;
import app.ui3.BaseFragment;

import function.UnaryFunction;

import messages.MessageUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatListEventHandler extends Lambda implements UnaryFunction {
    public final ChatsFragment fragment;

    public ChatListEventHandler(ChatsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * This untyped bridge casts to ValueHolder, so a value of any other type throws.
     */
    @Override
    public final Object invoke(Object value) {
        this.invoke((ValueHolder)value);
        return Unit.INSTANCE;
    }

    public final void invoke(ValueHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if(event instanceof ErrorUiEvent) {
            BaseFragment baseFragment = this.fragment;
            MessageUtils.show(baseFragment.getMessageController(), ((ErrorUiEvent)event).errorMessage);
        }

    }
}
