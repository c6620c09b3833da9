/*
 * Observer for the second QuadSourceMediator source: it saves the value as secondValue, then calls
 * the combiner with the latest first, third and fourth values and sets the result on the mediator.
 */
package app.notifications.support;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SecondQuadSourceObserver extends Lambda implements Function1 {
    public final QuadSourceMediator<Object, Object, Object, Object, Object> merger;

    public SecondQuadSourceObserver(QuadSourceMediator<Object, Object, Object, Object, Object> quadSourceMediator) {
        super(1);
        this.merger = quadSourceMediator;
    }

    @Override
    public final Object invoke(Object value) {
        this.merger.secondValue = value;
        this.merger.j(this.merger.combiner.invoke(this.merger.firstValue, value, this.merger.thirdValue, this.merger.fourthValue));
        return Unit.INSTANCE;
    }
}
