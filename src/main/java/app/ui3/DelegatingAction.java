/*
 * Wraps a Function0<Unit> as a zero-argument Kotlin Lambda: invoke runs the wrapped action and
 * returns Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingAction extends Lambda implements Function0 {

    public final Function0<Unit> action;

    public DelegatingAction(Function0<Unit> action) {
        // 0 is the lambda's arity.
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
