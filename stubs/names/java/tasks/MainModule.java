package tasks;

/** Stand-in for com.google.android.gms.tasks.TaskCompletionSource: wraps the real source. */
public final class MainModule {
    public final com.google.android.gms.tasks.TaskCompletionSource<Object> real;

    public MainModule() {
        this(new com.google.android.gms.tasks.TaskCompletionSource<>());
    }

    public MainModule(com.google.android.gms.tasks.TaskCompletionSource<Object> real) {
        this.real = real;
    }

    public void setResult(Object result) {
        real.setResult(result);
    }

    public void setException(Exception exception) {
        real.setException(exception);
    }
}
