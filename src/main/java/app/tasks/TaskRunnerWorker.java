/*
 * Runs tasks in a loop, taking each next task from the runner while holding the runner's lock and
 * executing it outside that lock, until none is left. With FINE logging on, it logs start, then
 * finish or failure, with elapsed time from the queue owner's clock.
 */
package app.tasks;

import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

import app.chat.list.NetworkUtils;

public final class TaskRunnerWorker implements Runnable {
  public final ChatClickListener taskRunner;

  public void run() {
    while (true) {
      Task task;
      ChatListFragment queue;
      ChatClickListener chatClickListener = this.taskRunner;
      synchronized (chatClickListener) {
        task = chatClickListener.nextTask();
      }
      if (task == null) {
        // A null task means the runner has nothing to hand out, so this worker stops.
        return;
      }
      queue = task.queue;
      Intrinsics.checkNotNull(queue);
      long startNanos = -1;
      // The level is read once per task, so the start log and the finish or failure log are either
      // all written or all skipped.
      Level level = ChatClickListener.logger.isLoggable(Level.FINE) ? Level.FINE : null;
      if (level != null) {
        startNanos = queue.owner.clock.nanoTime();
        NetworkUtils.log(task, queue, "starting");
      }

      try {
        ChatClickListener.executeTask(taskRunner, task);
      } catch (Throwable t) {
        try {
          // Resubmit this worker before the failure propagates.
          taskRunner.clock.execute(this);
          throw t;
        } finally {
          if (level != null) {
            NetworkUtils.log(task, queue, Intrinsics.stringPlus("failed a run in ", NetworkUtils.formatDuration(queue.owner.clock.nanoTime() - startNanos)));
          }
        }
      }

      if (level != null) {
        NetworkUtils.log(task, queue, Intrinsics.stringPlus("finished run in ", NetworkUtils.formatDuration(queue.owner.clock.nanoTime() - startNanos)));
      }
    }
  }

  public TaskRunnerWorker(ChatClickListener taskRunner) {
    this.taskRunner = taskRunner;
  }
}
