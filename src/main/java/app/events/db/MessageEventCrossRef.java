/*
 * Links one message id to one event id as a value object. Two links are equal when both ids match,
 * and hashCode combines the same two fields.
 */
package app.events.db;

import kotlin.jvm.internal.Intrinsics;

/**
 * Links a message to an event.
 */
public final class MessageEventCrossRef {
    public final String messageId;
    public final long eventId;

    public MessageEventCrossRef(String messageId, long eventId) {
        this.messageId = messageId;
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageEventCrossRef)) {
            return false;
        }
        MessageEventCrossRef crossRef = (MessageEventCrossRef) other;
        if (!Intrinsics.areEqual(messageId, crossRef.messageId)) {
            return false;
        }
        return eventId == crossRef.eventId;
    }

    @Override
    public final int hashCode() {
        // messageId is dereferenced, so a null id throws here even though equals handles null
        // through areEqual. Example: eventId 7 adds 7 to messageId.hashCode() * 31, while eventId
        // 2^32 folds to 1.
        int result = messageId.hashCode() * 31;
        return result + (int) (eventId ^ eventId >>> 32);
    }

    @Override
    public final String toString() {
        return "MessageEventCrossRef(messageId=" + messageId + ", eventId=" + eventId + ")";
    }
}
