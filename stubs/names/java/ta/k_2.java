package ta;

import com.google.android.gms.tasks.SuccessContinuation;

/**
 * Stand-in for com.google.android.gms.tasks.SuccessContinuation. Its then returns the wrapped task, so the library gets
 * the real type through real().
 */
public interface k_2 {
    l_2 then(Object result);

    default SuccessContinuation<Object, Object> real() {
        return result -> then(result).real;
    }
}
