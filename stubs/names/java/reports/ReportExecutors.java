package reports;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

/** Stand-in for com.google.firebase.crashlytics.internal.common.Utils: DEFAULT is its private TASK_CONTINUATION_EXECUTOR_SERVICE. */
public final class ReportExecutors {
    public static final ExecutorService DEFAULT = read();

    private ReportExecutors() {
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
