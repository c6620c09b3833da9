package executors;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

/** Stand-in for com.google.firebase.crashlytics.internal.common.Utils: executor is its private TASK_CONTINUATION_EXECUTOR_SERVICE. */
public final class TaskExecutors {
    public static final ExecutorService executor = read();

    private TaskExecutors() {
    }

    private static ExecutorService read() {
        try {
            Field field = com.google.firebase.crashlytics.internal.common.Utils.class.getDeclaredField("TASK_CONTINUATION_EXECUTOR_SERVICE");
            field.setAccessible(true);
            return (ExecutorService) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
