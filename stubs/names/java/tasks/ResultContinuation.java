package tasks;

import java.io.IOException;

/** Stand-in for com.google.android.gms.tasks.Continuation: the library's then(Task) hands the real task on as a PendingTask. */
public interface ResultContinuation extends com.google.android.gms.tasks.Continuation<Object, Object> {
    @Override
    default Object then(com.google.android.gms.tasks.Task<Object> task) throws Exception {
        return then(new PendingTask(task));
    }

    Object then(PendingTask task) throws IOException;
}
