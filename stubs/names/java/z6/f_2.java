package z6;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

/** Stand-in for com.google.android.datatransport.runtime.firebase.transport.TimeWindow: wraps the real window. */
public final class f_2 {
    public final TimeWindow real;

    public f_2(long startMs, long endMs) {
        this.real = TimeWindow.newBuilder().setStartMs(startMs).setEndMs(endMs).build();
    }
}
