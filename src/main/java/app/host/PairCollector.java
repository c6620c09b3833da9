/*
 * Handles one incoming-message emission, as the onEach action on the message flow in
 * HostViewModel. create copies the collector with the emitted Either stored in value, and invoke
 * runs that copy at once, with no step that suspends. A Left is logged as an error through Timber.
 * A Right, the pair of notification wrapper and sender profile, goes to a fresh PairReceiver.
 */
package app.host;

import app.either.Either;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.host.HostActivityViewModel$listenInAppNotifications$3", f = "HostActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class PairCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create. The instance that HostViewModel builds keeps null here and only produces
    // copies.
    public Object value;
    public final HostViewModel viewModel;
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Either either = (Either) this.value;
        Function1 receiver = new PairReceiver(viewModel);
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        // A Left's value is cast to Throwable before logging, so a value of any other type throws
        // ClassCastException.
        if (either instanceof Either.Left) {
            logger.e((Throwable) ((Either.Left) either).value);
            Unit unit = Unit.INSTANCE;
        } else {
            // Any Either subtype other than Left and Right throws NoWhenBranchMatchedException.
            if (!(either instanceof Either.Right)) {
                throw new NoWhenBranchMatchedException();
            }
            receiver.invoke(((Either.Right) either).value);
        }
        return Unit.INSTANCE;
    }
    
    public PairCollector(HostViewModel hostViewModel, Continuation<? super PairCollector> completion) {
        super(2, (Continuation) completion);
        this.viewModel = hostViewModel;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PairCollector) (Object) create((Either) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PairCollector collector = new PairCollector(viewModel, (Continuation) completion);
        collector.value = value;
        return (Continuation<Unit>) (Continuation) collector;
    }
}
