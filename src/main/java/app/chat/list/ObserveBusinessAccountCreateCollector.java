/*
 * Coroutine body run for each Either value collected from the view model's business-account
 * creation stream. A Right value is handed to BusinessAccountEventHandler, which applies the
 * account to the view model; a Left value is ignored. invoke makes a fresh instance for each value
 * through create and runs it at once, and the body never suspends.
 */
package app.chat.list;

import app.either.Either;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.impl.SuspendLambda;

import function.BinaryFunction;

import kotlin.Unit;

@DebugMetadata(
        c = "o.chappme.chapp.android.ui.main.chats.list.ChatListViewModel$observeBusinessAccountCreate$1",
        f = "ChatListViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ObserveBusinessAccountCreateCollector extends SuspendLambda implements BinaryFunction {
    // create sets this to the value being handled, so each value is held by its own instance.
    public Object either;
    public final ChatListViewModel viewModel;

    public ObserveBusinessAccountCreateCollector(ChatListViewModel viewModel, Continuation<? super ObserveBusinessAccountCreateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A new instance per emission keeps values from overwriting each other's either field.
        return ((ObserveBusinessAccountCreateCollector) (Object) this.create((Either) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ObserveBusinessAccountCreateCollector observeBusinessAccountCreateCollector = new ObserveBusinessAccountCreateCollector(viewModel, (Continuation) continuation);
        observeBusinessAccountCreateCollector.either = value;
        return (Continuation<Unit>) (Continuation) observeBusinessAccountCreateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        ((Either) this.either).ifRight(new BusinessAccountEventHandler(viewModel));
        return Unit.INSTANCE;
    }
}
