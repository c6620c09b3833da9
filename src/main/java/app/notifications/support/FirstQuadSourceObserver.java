/*
 * Observer for the first QuadSourceMediator source: it stores the new value as firstValue, then
 * recombines it with the latest second, third and fourth values and publishes the result. Sources
 * that have not emitted yet are passed as null.
 */
package app.notifications.support;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FirstQuadSourceObserver extends Lambda implements function.UnaryFunction {
    public final QuadSourceMediator<Object, Object, Object, Object, Object> merger;

    public FirstQuadSourceObserver(QuadSourceMediator<Object, Object, Object, Object, Object> quadSourceMediator) {
        super(1);
        this.merger = quadSourceMediator;
    }

    @Override
    public final Object invoke(Object value) {
        this.merger.firstValue = value;
        this.merger.j(this.merger.combiner.invoke(value, this.merger.secondValue, this.merger.thirdValue, this.merger.fourthValue));
        return Unit.INSTANCE;
    }
}
