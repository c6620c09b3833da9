package ta;

/** Stand-in for com.google.android.gms.tasks.Task: wraps the real task. */
public final class l_2 {
    public final com.google.android.gms.tasks.Task<Object> real;

    @SuppressWarnings("unchecked")
    public l_2(com.google.android.gms.tasks.Task<?> real) {
        this.real = (com.google.android.gms.tasks.Task<Object>) real;
    }
}
