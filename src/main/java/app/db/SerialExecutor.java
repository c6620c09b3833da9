/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute queues
 * a wrapper around each command and starts it only when nothing is active. When a wrapper
 * finishes, it schedules the next queued task, so at most one task has been handed to the delegate
 * at any moment.
 */
package app.db;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor delegate;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public final synchronized void execute(final Runnable command) {
        this.tasks.offer(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                try {
                    command.run();
                } finally {
                    // This runs in finally, so a task that throws still lets the queue advance.
                    SerialExecutor.this.scheduleNext();
                }
            }
        });
        if (this.active == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        Runnable runnable = this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.delegate.execute(runnable);
        }
    }
}
