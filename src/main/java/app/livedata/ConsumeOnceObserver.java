/*
 * Wraps an observer registered on a SingleLiveEvent so that each value set on that event reaches
 * at most one wrapped observer, and only once.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumeOnceObserver implements Observer {

	public final SingleLiveEvent owner;
	public final Observer observer;

	public ConsumeOnceObserver(SingleLiveEvent owner, Observer observer) {
		this.owner = owner;
		this.observer = observer;
	}

	@Override
	public final void onChanged(Object obj) {
		SingleLiveEvent liveEvent = this.owner;
		Observer observer = this.observer;
		Intrinsics.checkNotNullParameter(liveEvent, "this$0");
		Intrinsics.checkNotNullParameter(observer, "$observer");
		// Clearing the flag atomically means a repeat delivery of the same value, or a second
		// wrapper, is dropped until setValue raises the flag again.
		if (liveEvent.pending.compareAndSet(true, false)) {
			observer.onChanged(obj);
		}
	}

}
