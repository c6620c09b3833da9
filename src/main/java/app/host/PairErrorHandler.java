/*
 * Serves as the error step of the incoming-message flow in HostViewModel. invoke wraps each
 * Throwable in a fresh handler, whose invokeSuspend logs it through Timber and returns Unit.
 * Nothing is emitted to the collector.
 */
package app.host;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.host.HostActivityViewModel$listenInAppNotifications$4", f = "HostActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class PairErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    
    public PairErrorHandler(Continuation<? super PairErrorHandler> completion) {
        super(3, (Continuation) completion);
    }
    
    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable error = (Throwable) throwable;
        Continuation continuation = (Continuation) completion;
        // One instance per call means error never carries over between failures.
        PairErrorHandler handler = new PairErrorHandler(continuation);
        handler.error = error;
        return handler.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable error = this.error;
        timber.log.Timber.e(error);
        return Unit.INSTANCE;
    }
}
