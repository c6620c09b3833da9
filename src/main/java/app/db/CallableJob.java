/*
 * Runs a Callable inside a coroutine job and hands the outcome to a separate waiting
 * CancellableContinuation instead of returning it. create and invoke follow the usual
 * suspend-lambda pattern, and each new instance shares the same callable and resume target.
 * invokeSuspend calls the callable once and resumes the target either with the value or with a
 * failure wrapping the thrown error. It then completes with Unit.
 */
package app.db;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CallableJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable<Object> $callable;
    public final kotlinx.coroutines.CancellableContinuation<Object> $continuation;

    public CallableJob(Callable<Object> callable, kotlinx.coroutines.CancellableContinuation<Object> resumeTarget, Continuation<? super CallableJob> continuation) {
        super(2, (Continuation) continuation);
        this.$callable = callable;
        this.$continuation = resumeTarget;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallableJob(this.$callable, this.$continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CallableJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only this check can make the job itself fail; errors from the callable are caught below
        // and reported through the continuation instead.
        ResultKt.throwOnFailure(result);
        try {
            Object objCall = this.$callable.call();
            this.$continuation.resumeWith(objCall);
        } catch (Throwable th) {
            // createFailure wraps the throwable, so resumeWith makes the waiting side throw it
            // rather than receive a value.
            this.$continuation.resumeWith(ResultKt.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
