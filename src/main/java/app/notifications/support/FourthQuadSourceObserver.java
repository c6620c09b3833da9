/*
 * Observer for the fourth QuadSourceMediator source: it stores the value as fourthValue before
 * combining, so later emissions from the other sources see it. It then publishes the combiner's
 * result over the latest four values.
 */
package app.notifications.support;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FourthQuadSourceObserver extends Lambda implements function.UnaryFunction {
    public final QuadSourceMediator<Object, Object, Object, Object, Object> merger;

    public FourthQuadSourceObserver(QuadSourceMediator<Object, Object, Object, Object, Object> quadSourceMediator) {
        super(1);
        this.merger = quadSourceMediator;
    }

    @Override
    public final Object invoke(Object value) {
        this.merger.fourthValue = value;
        this.merger.j(this.merger.combiner.invoke(this.merger.firstValue, this.merger.secondValue, this.merger.thirdValue, value));
        return Unit.INSTANCE;
    }
}
