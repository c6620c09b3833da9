/*
 * Keeps the suspended state of EventsRepositoryImpl.getEventDetail and, when resumed, records the
 * result and re-enters that method with itself.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.EventsRepositoryImpl", f = "EventsRepositoryImpl.kt", l = {174}, m = "getEventDetail")
public final class EventDetailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventsRepositoryImpl repository;

    public EventDetailContinuation(EventsRepositoryImpl eventsRepositoryImpl, Continuation<? super EventDetailContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = eventsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resuming so the suspend method reuses it.
        this.label |= Integer.MIN_VALUE;
        // The 0L and null arguments are not read from any field, so anything the resumed call
        // needs must already be held by this continuation.
        return this.repository.getEventDetail(0L, this, null);
    }
}
