package tasks;

/** Stand-in for com.google.android.gms.tasks.Task: wraps the real task. */
public final class MyNotesLongClickListener {
    public final com.google.android.gms.tasks.Task<Object> real;

    @SuppressWarnings("unchecked")
    public MyNotesLongClickListener(com.google.android.gms.tasks.Task<?> real) {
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
}
