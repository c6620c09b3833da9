package v6;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for com.google.android.datatransport.runtime.TransportContext: wraps the real context. */
public final class s_2 {
    public final TransportContext real;

    public s_2(TransportContext real) {
        this.real = real;
    }

    /** getBackendName() */
    public String b() {
        return real.getBackendName();
    }

    /** getExtras() */
    public byte[] c() {
        return real.getExtras();
    }

    /** getPriority() */
    public Priority d() {
        return real.getPriority();
    }
}
