/*
 * Runs a Callable as the body of a suspend lambda that has no suspension points, so a coroutine
 * builder can execute it and take the callable's value as the lambda's result. create copies the
 * callable into a fresh instance bound to the given completion. invoke builds that instance and
 * runs invokeSuspend with Unit, and invokeSuspend calls the callable on whatever thread the
 * coroutine is running on.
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
@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CallableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable<Object> $callable;

    public CallableCoroutine(Callable<Object> callable, Continuation<? super CallableCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callable = callable;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallableCoroutine(this.$callable, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CallableCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A result that carries a failure is rethrown here, before the callable runs, so a
            // failed resume never reaches call().
            ResultKt.throwOnFailure(result);
            // The callable's return value becomes the coroutine's result directly, with no
            // wrapping.
            return this.$callable.call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
