package tasks;

import com.google.android.gms.tasks.SuccessContinuation;

/**
 * Stand-in for com.google.android.gms.tasks.SuccessContinuation. Its then returns the wrapped task, so the library gets
 * the real type through real().
 */
public interface TaskContinuation {
    PendingTask then(Object result);

    default SuccessContinuation<Object, Object> real() {
        return result -> then(result).real;
    }
}
