package app.notifications.support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;

import app.home.SelectedBadgeCounts;

import app.ui3.CallbackObserver;

import app.ui3.StateObserver;

import app.group.pickcontacts.LambdaObserver;

import function.r_2;

public final class QuadSourceMediator<T, K, Z, X, S> extends v_2<S> {
    public static final int $stable = 0;
    public final r_2<T, K, Z, X, S> combiner;
    public T firstValue;
    public K secondValue;
    public Z thirdValue;
    public X fourthValue;

    @Override
    public final <S> void l(LiveData<S> source, x_2<? super S> onChanged) {
        throw null;
    }

    public QuadSourceMediator(w_2 first, w_2 second, w_2 third, w_2 fourth, SelectedBadgeCounts combiner) {
        this.combiner = (r_2<T, K, Z, X, S>) combiner;
        FirstQuadSourceObserver firstObserver = new FirstQuadSourceObserver((QuadSourceMediator<Object, Object, Object, Object, Object>) this);
        super.l(first, new CallbackObserver(firstObserver, 8));
        SecondQuadSourceObserver secondObserver = new SecondQuadSourceObserver((QuadSourceMediator<Object, Object, Object, Object, Object>) this);
        super.l(second, new StateObserver(3, secondObserver));
        ThirdQuadSourceObserver thirdObserver = new ThirdQuadSourceObserver((QuadSourceMediator<Object, Object, Object, Object, Object>) this);
        super.l(third, new LambdaObserver(thirdObserver, 11));
        FourthQuadSourceObserver fourthObserver = new FourthQuadSourceObserver((QuadSourceMediator<Object, Object, Object, Object, Object>) this);
        super.l(fourth, new CallbackObserver(fourthObserver, 9));
    }
}
