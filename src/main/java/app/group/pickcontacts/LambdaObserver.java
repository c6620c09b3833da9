package app.group.pickcontacts;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to a LiveData Observer. Every value that is emitted is passed straight
 * to the handler.
 */
public final class LambdaObserver implements Observer {

    // Index of the screen that registered this observer; every kind forwards the value unchanged.
    public final int kind;

    public final Function1 handler;

    /** An observer that hands each value to the handler, for a screen without a kind. */
    public LambdaObserver(Function1 unaryFunction) {
        this(unaryFunction, 0);
    }

    public LambdaObserver(Function1 unaryFunction, int kind) {
        this.kind = kind;
        this.handler = unaryFunction;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 unaryFunction = this.handler;
        Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
        unaryFunction.invoke(obj);
    }
}
