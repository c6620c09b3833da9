package tracking;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard: wraps the real guard. */
public final class Tracker {
    public final SynchronizationGuard real;

    public Tracker(SynchronizationGuard real) {
        this.real = real;
    }

    /** Stand-in for SynchronizationGuard.CriticalSection: execute() is the real member's own name. */
    public interface Callback extends SynchronizationGuard.CriticalSection<Object> {
        @Override
        Object execute();
    }
}
