package app.data;

import app.contact.ChatStatus;
import enums.ActionType;

/**
 * Room column converters for the chat tables, also held as the module object of the DAO providers.
 * A ChatStatus is stored as its ordinal; a member role is stored one lower than its code (1, 2, 3),
 * as GroupDao writes it.
 */
public class StatusMapper {
    public final int kind;

    public StatusMapper(int kind) {
        this.kind = kind;
    }

    public StatusMapper() {
        this(0);
    }

    public static ChatStatus toChatStatus(int value) {
        return ChatStatus.values()[value];
    }

    public static int toDbValue(ChatStatus status) {
        return status.ordinal();
    }

    /** The stored value of a status, for the queries that filter chats by status. */
    public int toStatusValue(ChatStatus status) {
        return toDbValue(status);
    }

    public int toStatusId(ChatStatus status) {
        return toDbValue(status);
    }

    /** A stored member role back to its code. */
    public int mapKind(int value) {
        return ActionType.values(3)[value];
    }
}
