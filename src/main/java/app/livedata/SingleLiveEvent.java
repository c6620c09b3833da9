package app.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.w_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends w_2<T> {
	public static final Companion Companion = new Companion();

	public final AtomicBoolean pending = new AtomicBoolean(false);

	@Override
	public final void e(LifecycleOwner owner, Observer<? super T> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		// Only a warning; registration still goes ahead.
		if (c > 0) {
			Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
		}
		super.e(owner, new ConsumeOnceObserver(this, observer));
	}

	@Override
	public final void j(T value) {
		// Set before super.j so a wrapper run during that call already finds pending true.
		this.pending.set(true);
		super.j(value);
	}
	public static final class Companion {}

}
