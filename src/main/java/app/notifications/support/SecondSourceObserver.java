package app.notifications.support;

import jf.r_2;

import function.l_2;

import util.k_2;

public final class SecondSourceObserver extends k_2 implements l_2 {
    public final TwoSourceMediator<Object, Object, Object> merger;

    public SecondSourceObserver(TwoSourceMediator<Object, Object, Object> twoSourceMediator) {
        super(1);
        this.merger = twoSourceMediator;
    }

    @Override
    public final Object c(Object value) {
        this.merger.secondValue = value;
        this.merger.j(this.merger.combiner.A(this.merger.firstValue, value));
        return r_2.a;
    }
}
