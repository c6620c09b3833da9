package app.ui;

import function.UnaryFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Waits debounceMillis, then hands the text to the callback as a String. A newer change cancels
 * the job while it waits, so only the last text of a burst arrives.
 */
public final class DebounceTextContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long debounceMillis;
    public final UnaryFunction callback;
    public final CharSequence text;
    public int label;

    public DebounceTextContinuation(long debounceMillis, UnaryFunction callback, CharSequence text,
            Continuation<? super DebounceTextContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.debounceMillis = debounceMillis;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new DebounceTextContinuation(debounceMillis, callback, text, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DebounceTextContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(debounceMillis, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        callback.invoke(String.valueOf(text));
        return Unit.INSTANCE;
    }
}
