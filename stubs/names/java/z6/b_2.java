package z6;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;

/** Stand-in for com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics: wraps the real metrics. */
public final class b_2 {
    public final GlobalMetrics real;

    public b_2(e_2 storageMetrics) {
        this.real = GlobalMetrics.newBuilder().setStorageMetrics(storageMetrics.real).build();
    }
}
