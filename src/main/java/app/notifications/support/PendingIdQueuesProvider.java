/*
 * Provider that builds a fresh PendingIdQueues on each get(); Holder keeps one shared provider
 * instance.
 */
package app.notifications.support;

import javax.inject.Provider;

public final class PendingIdQueuesProvider implements Provider {

    public static final class Holder {
        public static final PendingIdQueuesProvider instance = new PendingIdQueuesProvider();
    }

    @Override
    public final Object get() {
        return new PendingIdQueues();
    }
}
