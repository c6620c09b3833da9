/*
 * Function that takes a Message and launches DelayedMessageUpdateCoroutine for it in the view
 * model's scope. It returns Unit at once, without waiting for that work.
 */
package app.conversation.group;

import app.contact.Message;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class MessagesCollectorHandler extends Lambda implements Function1 {
    public final GroupConversationViewModel viewModel;

    public MessagesCollectorHandler(GroupConversationViewModel groupConversationViewModel) {
        super(1);
        this.viewModel = groupConversationViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Message message = (Message) value;
        vf.j_2.f(message, "");
        // Because the coroutine runs in viewModelScope, it is cancelled if the view model is
        // cleared before it finishes.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this.viewModel), null, 0, new DelayedMessageUpdateCoroutine(this.viewModel, message, null), 3);
        return Unit.INSTANCE;
    }
}
