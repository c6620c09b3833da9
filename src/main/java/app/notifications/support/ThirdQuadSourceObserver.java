/*
 * Observer for the third QuadSourceMediator source: it saves the value as thirdValue, combines it
 * with the latest first, second and fourth values, and sets the result on the mediator through j.
 */
package app.notifications.support;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ThirdQuadSourceObserver extends Lambda implements Function1 {
    public final QuadSourceMediator<Object, Object, Object, Object, Object> merger;

    public ThirdQuadSourceObserver(QuadSourceMediator<Object, Object, Object, Object, Object> quadSourceMediator) {
        super(1);
        this.merger = quadSourceMediator;
    }

    @Override
    public final Object invoke(Object value) {
        this.merger.thirdValue = value;
        this.merger.j(this.merger.combiner.invoke(this.merger.firstValue, this.merger.secondValue, value, this.merger.fourthValue));
        return Unit.INSTANCE;
    }
}
