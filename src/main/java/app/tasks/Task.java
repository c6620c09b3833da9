/*
 * Base for named units of work: subclasses implement runOnce, and each task records its owning
 * queue and a next execution time that starts at -1.
 */
package app.tasks;

public abstract class Task {
  public final String name;
  public final boolean cancelable;
  public ChatListFragment queue;
  public long nextExecuteNanos;

  public abstract long runOnce();

  public Task(String name, boolean cancelable) {
    this.name = name;
    this.cancelable = cancelable;
    nextExecuteNanos = -1L;
  }

  @Override public final String toString() {
    return name;
  }
}
