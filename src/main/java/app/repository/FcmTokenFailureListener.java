package app.repository;

import app.coroutines.i_2;
import app.coroutines.j_2;

import kotlin.ResultKt;

import ta.g_2;

/**
 * Fails the waiting continuation with exc. When a() is true, E(null) is called instead.
 */
public final class FcmTokenFailureListener implements g_2 {
    public final i_2<String> continuation;

    public FcmTokenFailureListener(j_2 cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void c(Exception exc) {
        if (this.continuation.a()) {
            this.continuation.E(null);
        } else {
            this.continuation.resumeWith(ResultKt.createFailure(exc));
        }
    }
}
