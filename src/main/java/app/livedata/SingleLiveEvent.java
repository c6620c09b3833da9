/*
 * A MutableLiveData that delivers each value once. setValue raises the pending flag, and every
 * observer is wrapped in ConsumeOnceObserver, which passes a value on only if it wins the flag. So
 * per value one observer gets it, and repeat deliveries are dropped.
 */
package app.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
	public static final Companion Companion = new Companion();

	public final AtomicBoolean pending = new AtomicBoolean(false);

	@Override
	public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		if (hasActiveObservers()) {
			Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
		}
		super.observe(owner, new ConsumeOnceObserver(this, observer));
	}

	@Override
	public final void setValue(T value) {
		// The flag is raised before super.setValue, because that call notifies active observers
		// synchronously and they test the flag.
		this.pending.set(true);
		super.setValue(value);
	}

	/** LiveData.postValue under the name the pager listeners post their events by. */
	public final void post(T value) {
		postValue(value);
	}
	public static final class Companion {}

}
