package app.notifications.support;

import jf.r_2;

import function.l_2;

import util.k_2;

public final class FirstQuadSourceObserver extends k_2 implements l_2 {
    public final QuadSourceMediator<Object, Object, Object, Object, Object> merger;

    public FirstQuadSourceObserver(QuadSourceMediator<Object, Object, Object, Object, Object> quadSourceMediator) {
        super(1);
        this.merger = quadSourceMediator;
    }

    @Override
    public final Object c(Object value) {
        this.merger.firstValue = value;
        this.merger.j(this.merger.combiner.s(value, this.merger.secondValue, this.merger.thirdValue, this.merger.fourthValue));
        return r_2.a;
    }
}
