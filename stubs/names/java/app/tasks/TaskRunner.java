package app.tasks;

import java.util.logging.Logger;

/** Stands for okhttp3.internal.concurrent.TaskRunner: logger is the task runner's logger. */
public final class TaskRunner {
    public static final Logger logger = okhttp3.internal.concurrent.TaskRunner.Companion.getLogger();

    private TaskRunner() {
    }
}
