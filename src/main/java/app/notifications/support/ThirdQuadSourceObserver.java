package app.notifications.support;

import jf.r_2;

import function.l_2;

import util.k_2;

public final class ThirdQuadSourceObserver extends k_2 implements l_2 {
    public final QuadSourceMediator<Object, Object, Object, Object, Object> merger;

    public ThirdQuadSourceObserver(QuadSourceMediator<Object, Object, Object, Object, Object> quadSourceMediator) {
        super(1);
        this.merger = quadSourceMediator;
    }

    @Override
    public final Object c(Object value) {
        this.merger.thirdValue = value;
        this.merger.j(this.merger.combiner.s(this.merger.firstValue, this.merger.secondValue, value, this.merger.fourthValue));
        return r_2.a;
    }
}
