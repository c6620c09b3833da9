/*
 * Passes a CountedLiveEvent's value to the wrapped observer only while the event's shared delivery
 * count is below its limit.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CountingObserver implements Observer {

	public final CountedLiveEvent owner;
	public final Observer observer;
	public CountingObserver(CountedLiveEvent owner, Observer observer) {
		this.owner = owner;
		this.observer = observer;
	}

	@Override
	public final void onChanged(Object obj) {
		CountedLiveEvent liveEvent = this.owner;
		Observer observer = this.observer;
		Intrinsics.checkNotNullParameter(liveEvent, "this$0");
		Intrinsics.checkNotNullParameter(observer, "$observer");
		// With limit 2, deliveries at count 0 and 1 pass and a third at count 2 is dropped; limit
		// 0 passes nothing.
		if (liveEvent.count.get() < liveEvent.limit) {
			observer.onChanged(obj);
		}
		liveEvent.count.getAndIncrement();
	}
}
