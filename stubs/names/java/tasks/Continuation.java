package tasks;

/**
 * Stand-in for com.google.android.gms.tasks.Continuation: the library's then(Task) hands the real task on, wrapped as
 * tasks.Task or tasks.MyNotesLongClickListener, to whichever of the two the class overrides.
 */
public interface Continuation extends com.google.android.gms.tasks.Continuation<Object, Object> {
    @Override
    default Object then(com.google.android.gms.tasks.Task<Object> task) throws Exception {
        return then(new Task(task));
    }

    default Object then(Task task) {
        return then(new MyNotesLongClickListener(task.real));
    }

    default Object then(MyNotesLongClickListener task) {
        throw new UnsupportedOperationException("then");
    }
}
