package tasks;

/** Stand-in for com.google.android.gms.tasks.TaskCompletionSource: wraps the real source. */
public final class TaskCompletionSource {
    public final com.google.android.gms.tasks.TaskCompletionSource<Object> real;

    public TaskCompletionSource() {
        this(new com.google.android.gms.tasks.TaskCompletionSource<>());
    }

    public TaskCompletionSource(com.google.android.gms.tasks.TaskCompletionSource<Object> real) {
        this.real = real;
    }

    public void setResult(Object result) {
        real.setResult(result);
    }

    public void setException(Exception exception) {
        real.setException(exception);
    }
}
