/*
 * Holds a message id and its text, with value equality and a copy method driven by a bitmask.
 * message is a second name for text, set in the constructor.
 */
package chat.db.entity;

import util.j_2;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class TextMessageDbEntity {
    public final String messageId;

    public final String text;

    @Override
    public final String toString() {
        return StringUtils.concat("TextMessageDbEntity(messageId=", messageId, ", text=", text,
                ")");
    }

    /** message under the names the entity mappers (EntityMappers) read them by. */
    public final String message;

    public TextMessageDbEntity(String messageId, String text) {
        this.messageId = messageId;
        this.text = text;
        // message is assigned from text after text is stored, so both fields always hold the same
        // reference.
        this.message = this.text;
    }

    // Each set bit of mask takes the matching value from entity instead of the argument.
    public static TextMessageDbEntity copy(TextMessageDbEntity entity, String messageId, String text, int mask) {
        // Bit 1 takes messageId from entity and bit 2 takes text from it. With mask 0 entity is
        // never read, and with mask 3 the result equals entity.
        if ((mask & 1) != 0) {
            messageId = entity.messageId;
        }
        if ((mask & 2) != 0) {
            text = entity.text;
        }
        return new TextMessageDbEntity(messageId, text);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextMessageDbEntity)) {
            return false;
        }
        TextMessageDbEntity other = (TextMessageDbEntity) o;
        if (!j_2.a(messageId, other.messageId)) {
            return false;
        }
        if (!j_2.a(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so a null messageId or text makes hashCode throw
        // NullPointerException.
        int result = messageId.hashCode() * 31;
        return text.hashCode() + result;
    }
}
