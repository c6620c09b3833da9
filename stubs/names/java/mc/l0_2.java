package mc;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

/** Stand-in for com.google.firebase.crashlytics.internal.common.Utils: a is its private TASK_CONTINUATION_EXECUTOR_SERVICE. */
public final class l0_2 {
    public static final ExecutorService a = read();

    private l0_2() {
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
