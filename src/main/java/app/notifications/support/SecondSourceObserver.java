/*
 * Observer for the second TwoSourceMediator source: it saves the value as secondValue, combines
 * the latest firstValue with it, and publishes the combiner's result through j on the mediator.
 */
package app.notifications.support;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SecondSourceObserver extends Lambda implements function.UnaryFunction {
    public final TwoSourceMediator<Object, Object, Object> merger;

    public SecondSourceObserver(TwoSourceMediator<Object, Object, Object> twoSourceMediator) {
        super(1);
        this.merger = twoSourceMediator;
    }

    @Override
    public final Object invoke(Object value) {
        this.merger.secondValue = value;
        this.merger.j(this.merger.combiner.invoke(this.merger.firstValue, value));
        return Unit.INSTANCE;
    }
}
