package coroutinesimpl;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, on the base that of.i_2 gives (a
 * suspend lambda's ContinuationImpl without kotlin.Function&lt;Object&gt;).
 */
public abstract class SuspendLambda extends of.i_2 {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}
