/*
 * Passes a failed Google Play services task on to a waiting coroutine. onFailure resumes the held
 * CancellableContinuation with the exception while it is active, and cancels it otherwise.
 */
package app.repository;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.ResultKt;

import com.google.android.gms.tasks.OnFailureListener;

public final class FcmTokenFailureListener implements OnFailureListener {
    public final CancellableContinuation<String> continuation;

    public FcmTokenFailureListener(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onFailure(Exception exc) {
        // An inactive continuation has already completed or been cancelled, so it is not resumed a
        // second time.
        if (!this.continuation.isActive()) {
            this.continuation.cancel(null);
        } else {
            this.continuation.resumeWith(ResultKt.createFailure(exc));
        }
    }
}
