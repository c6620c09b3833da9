package source;

import com.google.firebase.inject.Provider;

/**
 * Stand-in for the placeholder that firebase-components' OptionalProvider holds until a value is
 * set (package-private there): it has no value, so get() gives null and a listener added to it is
 * not called; ListenerRegistry keeps such listeners pending.
 */
public final class PendingTask implements TaskSource, Provider<Object> {
    @Override
    public Object get() {
        return null;
    }

    @Override
    public void addListener(TaskListener listener) {
    }
}
