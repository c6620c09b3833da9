package app.notifications.support;

import java.util.concurrent.ConcurrentLinkedDeque;

public final class PendingIdQueues {
    public static final CompanionObject Companion = new CompanionObject();
    public final ConcurrentLinkedDeque<Long> dequeOfChatIds = new ConcurrentLinkedDeque<>();
    public final ConcurrentLinkedDeque<Long> dequeOfGroupIds = new ConcurrentLinkedDeque<>();

    public final long firstChatId() {
        return this.dequeOfChatIds.isEmpty() ? -1 : this.dequeOfChatIds.getFirst().longValue();
    }

    public final long firstGroupId() {
        return this.dequeOfGroupIds.isEmpty() ? -1 : this.dequeOfGroupIds.getFirst().longValue();
    }

    /** The open chat, as the host reads it: the first chat id, or -1. */
    public final long getProfileId() {
        return firstChatId();
    }

    /** The open group, as the host reads it: the first group id, or -1. */
    public final long getGroupId() {
        return firstGroupId();
    }

    public static final class CompanionObject {
    }
}
