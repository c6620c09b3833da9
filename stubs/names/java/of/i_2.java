package of;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, the base of a suspend lambda: a
 * ContinuationImpl with an arity. It leaves out SuspendLambda's FunctionBase&lt;Object&gt;, so that a
 * Java subclass may implement a Kotlin function type raw (javac refuses kotlin.Function both raw
 * and as Function&lt;Object&gt;); the subclass's own FunctionN interface gives the library its type.
 */
public abstract class i_2 extends ContinuationImpl implements SuspendFunction {
    private final int arity;

    public i_2(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public i_2(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }

    /** invokeSuspend under its shrunk name. */
    public Object t(Object result) {
        return invokeSuspend(result);
    }
}
