/*
 * MediatorLiveData that merges two LiveData sources through a two-argument combiner. It recomputes
 * and publishes on each emission from either source, using the latest value of the other source,
 * which is null until that source first emits.
 */
package app.notifications.support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.group.pickcontacts.LambdaObserver;

import app.ui3.CallbackObserver;

import kotlin.jvm.functions.Function2;

public final class TwoSourceMediator<T, K, S> extends MediatorLiveData<S> {
    public static final int $stable = 0;
    public final Function2<T, K, S> combiner;
    public T firstValue;
    public K secondValue;

    @Override
    public final <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        throw null;
    }

    public TwoSourceMediator(MutableLiveData first, MutableLiveData second, Function2 combiner) {
        this.combiner = combiner;
        FirstSourceObserver firstObserver = new FirstSourceObserver((TwoSourceMediator<Object, Object, Object>) this);
        super.addSource(first, new LambdaObserver(firstObserver, 10));
        SecondSourceObserver secondObserver = new SecondSourceObserver((TwoSourceMediator<Object, Object, Object>) this);
        super.addSource(second, new CallbackObserver(secondObserver, 7));
    }

    /** setValue under the name the source observers call: publishes the combined value. */
    public final void j(Object value) {
        // setValue must be called on the main thread, which is where MediatorLiveData delivers
        // source changes.
        setValue((S) value);
    }
}
