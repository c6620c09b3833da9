/*
 * Keeps the suspended state of EventsRepositoryImpl.getEventParticipantsRemote; each resumption
 * stores the delivered value in result and re-enters the method with this continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.EventsRepositoryImpl", f = "EventsRepositoryImpl.kt", l = {154}, m = "getEventParticipantsRemote")
public final class EventParticipantsContinuation extends ContinuationImpl {
    // Overwritten on every resume, before re-entry, so it holds only the most recently delivered
    // value or failure.
    public Object result;
    public int label;
    public final EventsRepositoryImpl repository;

    public EventParticipantsContinuation(EventsRepositoryImpl eventsRepositoryImpl, Continuation<? super EventParticipantsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = eventsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resuming so the suspend method reuses it.
        this.label |= Integer.MIN_VALUE;
        // As with getEventDetail, only the continuation carries state into this call.
        return this.repository.getEventParticipantsRemote(0L, this, null);
    }
}
