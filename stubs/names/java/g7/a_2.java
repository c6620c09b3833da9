package g7;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/** Stand-in for com.google.android.datatransport.runtime.util.PriorityMapping. */
public final class a_2 {
    private a_2() {
    }

    /** PriorityMapping.toInt(Priority) */
    public static int a(Priority priority) {
        return PriorityMapping.toInt(priority);
    }
}
