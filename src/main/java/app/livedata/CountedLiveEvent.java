package app.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.w_2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class CountedLiveEvent<T> extends w_2<T> {

	public static final Companion Companion = new Companion();

	@Override
	public final void e(LifecycleOwner owner, Observer<? super T> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		if (c > 0) {
			Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
		}
		// All wrappers share one count, so with several observers the limit covers their
		// deliveries together.
		super.e(owner, new CountingObserver(this, observer));
	}

	public final int limit;
	public final AtomicInteger count;
	public CountedLiveEvent(int limit) {
		this.limit = limit;
		this.count = new AtomicInteger(0);
	}

	@Override
	public final void j(T value) {
		// Reset before passing the value on, so each new value may be forwarded up to limit times.
		this.count.set(0);
		super.j(value);
	}

	public static final class Companion {}

}
