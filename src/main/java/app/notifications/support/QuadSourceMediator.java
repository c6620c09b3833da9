/*
 * MediatorLiveData that merges four LiveData sources with a four-argument combiner. Each source's
 * observer stores its latest value in the matching field and republishes the combiner's result
 * over all four, so every emission from any source yields a new value. Values not yet emitted are
 * null, so the combiner must accept nulls.
 */
package app.notifications.support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function4;

import app.ui3.CallbackObserver;

import app.ui3.StateObserver;

import app.group.pickcontacts.LambdaObserver;

import kotlin.jvm.functions.Function4;

public final class QuadSourceMediator<T, K, Z, X, S> extends MediatorLiveData<S> {
    public static final int $stable = 0;
    public final Function4<T, K, Z, X, S> combiner;
    public T firstValue;
    public K secondValue;
    public Z thirdValue;
    public X fourthValue;

    @Override
    public final <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        throw null;
    }

    public QuadSourceMediator(MutableLiveData first, MutableLiveData second, MutableLiveData third, MutableLiveData fourth, Function4 combiner) {
        this.combiner = (Function4<T, K, Z, X, S>) combiner;
        FirstQuadSourceObserver firstObserver = new FirstQuadSourceObserver((QuadSourceMediator<Object, Object, Object, Object, Object>) this);
        // As with any MediatorLiveData, the sources are observed only while this mediator has
        // active observers.
        super.addSource(first, new CallbackObserver(firstObserver, 8));
        SecondQuadSourceObserver secondObserver = new SecondQuadSourceObserver((QuadSourceMediator<Object, Object, Object, Object, Object>) this);
        super.addSource(second, new StateObserver(3, secondObserver));
        ThirdQuadSourceObserver thirdObserver = new ThirdQuadSourceObserver((QuadSourceMediator<Object, Object, Object, Object, Object>) this);
        super.addSource(third, new LambdaObserver(thirdObserver, 11));
        FourthQuadSourceObserver fourthObserver = new FourthQuadSourceObserver((QuadSourceMediator<Object, Object, Object, Object, Object>) this);
        super.addSource(fourth, new CallbackObserver(fourthObserver, 9));
    }

    /** setValue under the name the source observers call: publishes the combined value. */
    public final void j(Object value) {
        setValue((S) value);
    }
}
