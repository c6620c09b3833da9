package backend;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

/** Stand-in for com.google.android.datatransport.runtime.firebase.transport.ClientMetrics: wraps the real metrics. */
public final class Backend {
    public final ClientMetrics real;

    public Backend(ClientMetrics real) {
        this.real = real;
    }
}
