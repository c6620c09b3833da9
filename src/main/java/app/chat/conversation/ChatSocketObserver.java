/*
 * A two-argument suspend block that takes each socket-connection Either and, when it holds a Right
 * value, hands that value to a SocketConnectionCallback bound to the view model. invoke builds a
 * fresh instance through create on every call, so the flow field holds exactly one value and
 * instances are not shared between emissions.
 */
package app.chat.conversation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendLambda;

import kotlin.coroutines.Continuation;

import function.BinaryFunction;

import app.either.Either;

import kotlin.Unit;

import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.chat.details.ChatConversationViewModel$observeSocketConnection$1", f = "ChatConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChatSocketObserver extends SuspendLambda implements BinaryFunction {
    public Object flow;
    public final ChatConversationViewModel viewModel;

    public ChatSocketObserver(ChatConversationViewModel chatConversationViewModel, Continuation<? super ChatSocketObserver> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = chatConversationViewModel;
    }

    @Override // function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatSocketObserver) (Object) create((Either) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        ChatSocketObserver chatSocketObserver = new ChatSocketObserver(this.viewModel, (Continuation) completion);
        // The incoming Either is kept here for invokeSuspend to read.
        chatSocketObserver.flow = obj;
        return (Continuation<Unit>) (Continuation) chatSocketObserver;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the result it is resumed with is a failure; on success the Unit argument
        // is otherwise unused.
        ResultKt.throwOnFailure(obj);
        ((Either) this.flow).ifRight(new SocketConnectionCallback(this.viewModel));
        return Unit.INSTANCE;
    }
}
