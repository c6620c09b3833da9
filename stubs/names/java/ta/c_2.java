package ta;

/** Stand-in for com.google.android.gms.tasks.Continuation: the library's then(Task) hands the real task on wrapped. */
public interface c_2 extends com.google.android.gms.tasks.Continuation<Object, Object> {
    @Override
    default Object then(com.google.android.gms.tasks.Task<Object> task) throws Exception {
        return then(new l_2(task));
    }

    Object then(l_2 task);
}
