package z6;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

/** Stand-in for com.google.android.datatransport.runtime.firebase.transport.StorageMetrics: wraps the real metrics. */
public final class e_2 {
    public final StorageMetrics real;

    public e_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.real = StorageMetrics.newBuilder().setCurrentCacheSizeBytes(currentCacheSizeBytes).setMaxCacheSizeBytes(maxCacheSizeBytes).build();
    }
}
