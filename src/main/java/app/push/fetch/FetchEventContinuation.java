/*
 * Holds the suspended state of the worker's fetchEvent call between its suspension points. The
 * event id, account type and worker are saved here, result keeps the last resumed value, and label
 * records where fetchEvent continues. On resume, invokeSuspend stores the result, flags label and
 * re-enters fetchEvent with this object as its continuation.
 */
package app.push.fetch;

import kotlin.coroutines.Continuation;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.services.fcm.HandlePushWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.services.fcm.HandlePushWorker", f = "HandlePushWorker.kt", l = {260, 264, 270, 274}, m = "fetchEvent")
public final class FetchEventContinuation extends ContinuationImpl {
    public long eventId;
    public AccountType accountType;
    public HandlePushWorker pushWorker;
    public Object result;
    public final HandlePushWorker worker;
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Saved so fetchEvent can read the value produced by the step that just finished.
        result = $result;
        // Marks the state machine as being resumed
        label |= Integer.MIN_VALUE;
        // The 0L and null arguments are placeholders; fetchEvent reads its real state from this
        // continuation.
        return worker.fetchEvent(0L, this, null);
    }

    // completion is the caller's continuation, resumed once fetchEvent finishes.
    public FetchEventContinuation(final HandlePushWorker $receiver, final Continuation<? super FetchEventContinuation> completion) {
        super((Continuation)completion);
        worker = $receiver;
    }
}
