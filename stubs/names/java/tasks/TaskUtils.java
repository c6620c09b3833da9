package tasks;

import com.google.android.gms.tasks.Tasks;

/** Stand-in for com.google.android.gms.tasks.Tasks. */
public final class TaskUtils {
    private TaskUtils() {
    }

    /** Tasks.forResult(result) */
    public static PendingTask fromResult(Object result) {
        return new PendingTask(Tasks.forResult(result));
    }
}
