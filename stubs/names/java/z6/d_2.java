package z6;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics: wraps the real metrics. */
public final class d_2 {
    public final LogSourceMetrics real;

    /** dropped holds z6.c_2 values. */
    public d_2(String logSource, List<?> dropped) {
        List<LogEventDropped> events = new ArrayList<>();
        for (Object event : dropped) {
            events.add(((c_2) event).real);
        }
        this.real = LogSourceMetrics.newBuilder().setLogSource(logSource).setLogEventDroppedList(events).build();
    }
}
