/*
 * Turns the completion of a Task that yields the device token into a result for a suspended
 * coroutine. A successful task with a non-null token resumes the continuation with that string. A
 * null token, or a failed task, resumes it with an exception instead.
 */
package app.repository;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenListener<TResult> implements OnCompleteListener {
    public final CancellableContinuation<String> continuation;

    public FcmTokenListener(DeviceTokenRepositoryImpl deviceTokenRepositoryImpl, CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onComplete(Task task) {
        // Unit once the token has been delivered, null when the token was missing; the null case
        // becomes a failure just below.
        Unit resumed;
        Intrinsics.checkNotNullParameter(task, "task");
        boolean successful = task.isSuccessful();
        if (successful) {
            String str = (String) task.getResult();
            if (str != null) {
                // The string is passed as the raw result value, while failures go through
                // createFailure so that the awaiting coroutine rethrows them.
                this.continuation.resumeWith(str);
                resumed = Unit.INSTANCE;
            } else {
                resumed = null;
            }
            if (resumed == null) {
                this.continuation.resumeWith(ResultKt.createFailure(new Exception("Fcm device Token is null")));
                return;
            }
            return;
        }
        if (!successful) {
            // When the continuation is no longer active, the task's failure is not passed on.
            if (!this.continuation.isActive()) {
                return;
            }
            Continuation cancellableContinuation = this.continuation;
            Exception exception = task.getException();
            // A failed task that carries no exception still resumes the coroutine, with a generic
            // error in its place.
            if (exception == null) {
                exception = new Exception("Fcm Instance id error");
            }
            cancellableContinuation.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
