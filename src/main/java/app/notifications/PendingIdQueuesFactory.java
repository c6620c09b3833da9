package app.notifications;

import app.notifications.support.PendingIdQueues;

/** Creates the PendingIdQueues binding; it takes no inputs, so one factory instance serves all. */
public final class PendingIdQueuesFactory implements javax.inject.Provider<PendingIdQueues> {
    @Override
    public PendingIdQueues get() {
        return new PendingIdQueues();
    }

    public static final class InstanceHolder {
        public static final PendingIdQueuesFactory INSTANCE = new PendingIdQueuesFactory();

        private InstanceHolder() {
        }
    }
}
