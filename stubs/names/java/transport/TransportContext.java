package transport;

/** Stand-in for com.google.android.datatransport.runtime.TransportContext: wraps the real context. */
public final class TransportContext {
    public final com.google.android.datatransport.runtime.TransportContext real;

    public TransportContext(com.google.android.datatransport.runtime.TransportContext real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TransportContext && real.equals(((TransportContext) obj).real);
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
