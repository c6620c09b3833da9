/*
 * Holds a system message as an id, a text, two long ids and an int type, with equals, hashCode and
 * toString over all five. copy builds a new instance from an existing entity and new arguments,
 * choosing each field by a bitmask. empty() and Companion.empty() both return a placeholder
 * instance.
 */
package chat.db.entity;

import enums.ActionType;

import text.StringUtils;

import text.StringUtils;

import text.StringUtils;

import util.j_2;

public final class SystemMessageDbEntity {
    /**
     * This is the single shared instance. Its empty() is static, so the instance serves only the
     * Companion.empty() call form.
     */
    public static final Companion Companion = new Companion();

    public final String messageId;

    public final String text;

    public final long initializerId;

    public final long memberId;

    public final int type;

    public SystemMessageDbEntity(String messageId,
                                 String text,
                                 long initializerId,
                                 long memberId,
                                 int type) {
        this.messageId = messageId;
        this.text = text;
        this.initializerId = initializerId;
        this.memberId = memberId;
        this.type = type;
    }

    @Override
    public final int hashCode() {
        int result = messageId.hashCode() * 31;
        result = StringUtils.hash(text, result, 31);
        // Each long id is folded by XOR of its high and low halves, and type goes through
        // ActionType.hashOf and is added last.
        return ActionType.hashOf(type) + ((result + (int) (initializerId ^ (initializerId >>> 32))) * 31
                + (int) (memberId ^ (memberId >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builder("SystemMessageDbEntity(messageId=", messageId, ", text=", text,
                ", initializerId=");
        builder.append(initializerId);
        StringUtils.append(builder, ", memberId=", memberId, ", type=");
        // type is shown through androidx.fragment.app.a_2.b, not as the raw int.
        return builder.append(androidx.fragment.app.a_2.b(type)).append(")").toString();
    }

    // Each set bit of mask takes the matching value from entity instead of the argument.
    public static SystemMessageDbEntity copy(SystemMessageDbEntity entity, String messageId, String text,
                                             long initializerId, long memberId, int type, int mask) {
        // The mask bits are 1 for messageId, 2 for text, 4 for initializerId, 8 for memberId and
        // 0x10 for type. For example, mask 6 keeps the text and initializerId of entity and takes
        // the other three fields from the arguments. entity is read only for bits that are set, so
        // with mask 0 it may be null, and mask 0x1F returns an instance equal to it.
        String newMessageId = (mask & 1) != 0 ? entity.messageId : messageId;
        String newText = (mask & 2) != 0 ? entity.text : text;
        long newInitializerId = (mask & 4) != 0 ? entity.initializerId : initializerId;
        long newMemberId = (mask & 8) != 0 ? entity.memberId : memberId;
        int newType = (mask & 0x10) != 0 ? entity.type : type;
        return new SystemMessageDbEntity(newMessageId, newText, newInitializerId, newMemberId, newType);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemMessageDbEntity)) {
            return false;
        }
        SystemMessageDbEntity other = (SystemMessageDbEntity) o;
        if (!j_2.a(messageId, other.messageId)) {
            return false;
        }
        if (!j_2.a(text, other.text)) {
            return false;
        }
        if (initializerId != other.initializerId) {
            return false;
        }
        if (memberId != other.memberId) {
            return false;
        }
        return type == other.type;
    }

    /** Companion.empty(), as Kotlin callers name it. */
    public static SystemMessageDbEntity empty() {
        return Companion.empty();
    }

    public static final class Companion {
        public static SystemMessageDbEntity empty() {
            // The placeholder has empty strings, zero ids and type 2. Each call builds a new
            // object, so an identity check against it never matches, while equals does.
            return new SystemMessageDbEntity("", "", 0L, 0L, 2);
        }
    }
}
