package tasks;

/** Stand-in for com.google.android.gms.tasks.Task: wraps the real task. */
public final class Task {
    public final com.google.android.gms.tasks.Task<Object> real;

    @SuppressWarnings("unchecked")
    public Task(com.google.android.gms.tasks.Task<?> real) {
        this.real = (com.google.android.gms.tasks.Task<Object>) real;
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    public Object getResult() {
        return real.getResult();
    }

    public Exception getException() {
        return real.getException();
    }

    public <X extends Throwable> Object getResultOrThrow(Class<X> type) throws X {
        return real.getResult(type);
    }
}
