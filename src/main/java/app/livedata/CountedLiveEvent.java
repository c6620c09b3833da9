/*
 * A MutableLiveData that wraps its observers in CountingObserver. Each value set is passed on only
 * for its first limit deliveries, counted across all wrappers, and setting a new value starts the
 * count again.
 */
package app.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class CountedLiveEvent<T> extends MutableLiveData<T> {

	public static final Companion Companion = new Companion();

	@Override
	public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		if (hasActiveObservers()) {
			Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
		}
		super.observe(owner, new CountingObserver(this, observer));
	}

	public final int limit;
	public final AtomicInteger count;
	/**
	 * limit is compared against count, which counts every delivery of the current value, whether
	 * it was passed on or not.
	 */
	public CountedLiveEvent(int limit) {
		this.limit = limit;
		this.count = new AtomicInteger(0);
	}

	@Override
	public final void setValue(T value) {
		// The reset comes before super.setValue, which notifies active observers synchronously, so
		// the new value's deliveries count from zero.
		this.count.set(0);
		super.setValue(value);
	}

	/** LiveData.postValue under the name the view models post their events by: setValue on the main thread. */
	public final void post(T value) {
		postValue(value);
	}

	public static final class Companion {}

}
