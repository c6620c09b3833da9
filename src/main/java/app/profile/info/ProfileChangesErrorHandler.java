/*
 * Error handler for the profile-changes flow. It receives the collector, the thrown error and a
 * continuation, then logs the error and returns Unit without rethrowing it. The collector is not
 * used.
 */
package app.profile.info;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;

import function.TernaryFunction;

import logging.Logger;

import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.profile.ProfileInfoViewModel$observeProfileChanges$2", f = "ProfileInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProfileChangesErrorHandler extends SuspendLambda implements TernaryFunction {
    public Throwable error;
    public ProfileChangesErrorHandler(Continuation<? super ProfileChangesErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }
    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable cause = (Throwable) throwable;
        Continuation completion = (Continuation) continuation;
        // A fresh handler per failure keeps each error in its own instance before the body runs.
        ProfileChangesErrorHandler handler = new ProfileChangesErrorHandler(completion);
        handler.error = cause;
        return handler.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // This throws only if resumed with a failure result; the logged error itself is not
        // rethrown.
        ResultKt.throwOnFailure(obj);
        Throwable error = this.error;
        Logger.tree.error(error);
        return Unit.INSTANCE;
    }
}
