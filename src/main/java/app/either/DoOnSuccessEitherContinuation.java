/*
 * Holds the suspended state of doOnSuccessEither so the coroutine can resume it. Its fields keep
 * the value it resumed with, an Either and the resume label.
 */
package app.either;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.data.EitherKt", f = "Either.kt", l = {131}, m = "doOnSuccessEither")
public final class DoOnSuccessEitherContinuation<R> extends ContinuationImpl{
    public Object result;
    public Either either;
    public int label;

    public DoOnSuccessEitherContinuation(Continuation<? super DoOnSuccessEitherContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so the re-entered function can read the resumed value.
        this.result = obj;
        // Sets the resume flag before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are passed because on resumption the function restores its state from
        // this continuation, not from its parameters.
        return EitherKt.doOnSuccessEither(null, null, this);
    }
}
