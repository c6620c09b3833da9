package transport;

import com.google.android.datatransport.runtime.EventInternal;

/** Stand-in for com.google.android.datatransport.runtime.EventInternal: wraps the real event. */
public final class Event {
    public final EventInternal real;

    public Event(EventInternal real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Event && real.equals(((Event) obj).real);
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
