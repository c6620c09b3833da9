/*
 * Coroutine body that passes each Either of messages to a new MessagesCollectorHandler through the
 * Either's ifRight. invoke builds a fresh instance via create, which stores the value in state,
 * and then runs invokeSuspend on it with Unit, so every emission is handled on its own copy.
 */
package app.conversation.group;

import app.either.Either;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.details.GroupConversationViewModel$observeMessages$2", f = "GroupConversationViewModel.kt", l = {}, m = "invokeSuspend")
public final class MessagesCollector extends of.i_2 implements uf.p_2 {
    // Holds the value given to create as a plain Object; invokeSuspend casts it to Either, so any
    // other type fails with ClassCastException.
    public Object state;
    public final GroupConversationViewModel viewModel;

    public MessagesCollector(GroupConversationViewModel groupConversationViewModel, Continuation<? super MessagesCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = groupConversationViewModel;
    }

    @Override
    public final Object invoke(Object either, Object continuation) {
        return ((MessagesCollector) (Object) create((Either) either, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        MessagesCollector messagesCollector = new MessagesCollector(this.viewModel, (Continuation) continuation);
        // The value goes on the new instance only; the collector that create is called on keeps
        // its own state.
        messagesCollector.state = value;
        return (Continuation<Unit>) (Continuation) messagesCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((Either) this.state).ifRight(new MessagesCollectorHandler(this.viewModel));
        return Unit.INSTANCE;
    }
}
