package queue;

import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for com.google.android.datatransport.runtime.TransportContext: wraps the real context. */
public final class PendingEvent {
    public final TransportContext real;

    public PendingEvent(TransportContext real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PendingEvent && real.equals(((PendingEvent) obj).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
