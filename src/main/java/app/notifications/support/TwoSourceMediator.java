package app.notifications.support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;

import app.group.pickcontacts.LambdaObserver;

import app.ui3.CallbackObserver;

import function.p_2;

public final class TwoSourceMediator<T, K, S> extends v_2<S> {
    public static final int $stable = 0;
    public final p_2<T, K, S> combiner;
    public T firstValue;
    public K secondValue;

    @Override
    public final <S> void l(LiveData<S> source, x_2<? super S> onChanged) {
        throw null;
    }

    public TwoSourceMediator(w_2 first, w_2 second, p_2 combiner) {
        this.combiner = combiner;
        FirstSourceObserver firstObserver = new FirstSourceObserver((TwoSourceMediator<Object, Object, Object>) this);
        super.l(first, new LambdaObserver(firstObserver, 10));
        SecondSourceObserver secondObserver = new SecondSourceObserver((TwoSourceMediator<Object, Object, Object>) this);
        super.l(second, new CallbackObserver(secondObserver, 7));
    }
}
