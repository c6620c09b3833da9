package ta;

import com.google.android.gms.tasks.Tasks;

/** Stand-in for com.google.android.gms.tasks.Tasks. */
public final class o_2 {
    private o_2() {
    }

    /** Tasks.forResult(result) */
    public static l_2 e(Object result) {
        return new l_2(Tasks.forResult(result));
    }
}
