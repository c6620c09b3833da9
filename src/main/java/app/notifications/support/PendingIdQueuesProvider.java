package app.notifications.support;

import hf.a_2;

public final class PendingIdQueuesProvider implements a_2 {

    public static final class Holder {
        public static final PendingIdQueuesProvider instance = new PendingIdQueuesProvider();
    }

    @Override
    public final Object get() {
        return new PendingIdQueues();
    }
}
