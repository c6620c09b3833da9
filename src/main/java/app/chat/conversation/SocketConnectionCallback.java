/*
 * Called with each Right value from ChatSocketObserver. The value must be a Boolean, because it is
 * unboxed straight into the flag.
 */
package app.chat.conversation;

import function.UnaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

// Stores the socket connection flag on the view model and lets it refresh its state.
public final class SocketConnectionCallback extends Lambda implements UnaryFunction {
    public final ChatConversationViewModel viewModel;

    public SocketConnectionCallback(ChatConversationViewModel chatConversationViewModel) {
        super(1);
        this.viewModel = chatConversationViewModel;
    }

    @Override // function.UnaryFunction
    public final Object invoke(Object obj) {
        boolean connected = (Boolean) obj;
        ChatConversationViewModel chatConversationViewModel = this.viewModel;
        // The flag is written before refreshState runs, so anything refreshState reads from
        // isSocketConnected already sees the new value.
        chatConversationViewModel.isSocketConnected = connected;
        ChatConversationViewModel.refreshState(chatConversationViewModel);
        return Unit.INSTANCE;
    }
}
