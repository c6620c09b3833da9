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

    public static final class CompanionObject {
    }
}
