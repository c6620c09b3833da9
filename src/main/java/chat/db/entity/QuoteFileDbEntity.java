/*
 * Holds one file attached to a quoted message as eleven public final fields, each set once by the
 * constructor. equals, hashCode and toString are built over all eleven. equals checks the fields
 * in declaration order and returns false at the first difference. hashCode folds the same eleven
 * fields with multiplier 31, so any two entities that equals accepts give hashCode the same
 * inputs.
 */
package chat.db.entity;

import text.StringUtils;

import app.db.MessageFieldAppender;

import util.j_2;

public final class QuoteFileDbEntity {

    public final String messageId;

    public final long timestamp;

    public final String uniformTypeId;

    public final String mimeType;

    public final String key;

    public final int size;

    public final String name;

    public final String blurHash;

    public final String filePath;

    public final boolean audioRecorded;

    public final int duration;

    /**
     * The parameter order (size, duration, timestamp, then the strings, then audioRecorded)
     * differs from the field order, so a positional caller must follow this signature and not the
     * field list.
     */
    public QuoteFileDbEntity(int size, int duration, long timestamp, String messageId, String uniformTypeId, String mimeType,
                             String key, String name, String blurHash, String filePath, boolean audioRecorded) {
        this.messageId = messageId;
        this.timestamp = timestamp;
        this.uniformTypeId = uniformTypeId;
        this.mimeType = mimeType;
        this.key = key;
        this.size = size;
        this.name = name;
        this.blurHash = blurHash;
        this.filePath = filePath;
        this.audioRecorded = audioRecorded;
        this.duration = duration;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences messageId directly, so a null messageId makes it throw
        // NullPointerException; the other strings go through StringUtils.hash.
        int result = messageId.hashCode() * 31;
        // The long timestamp is folded to an int by XOR-ing its high and low halves; for example
        // 0x100000002 becomes 0x1 XOR 0x100000002, whose low 32 bits are 3.
        result = StringUtils.hash(uniformTypeId, (result + (int) (timestamp ^ (timestamp >>> 32))) * 31, 31);
        result = StringUtils.hash(mimeType, result, 31);
        result = (StringUtils.hash(key, result, 31) + size) * 31;
        result = StringUtils.hash(name, result, 31);
        result = StringUtils.hash(blurHash, result, 31);
        result = StringUtils.hash(filePath, result, 31);
        // The boolean adds 1 or 0 before the final multiply, and duration is added last with no
        // further multiply.
        return (result + (audioRecorded ? 1 : 0)) * 31 + duration;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QuoteFileDbEntity(messageId=");
        builder.append(messageId);
        builder.append("");
        builder.append(timestamp);
        MessageFieldAppender.append(builder, "", uniformTypeId, ", mimeType=", mimeType);
        builder.append(", key=");
        builder.append(key);
        builder.append(", size=");
        builder.append(size);
        MessageFieldAppender.append(builder, ", name=", name, ", blurHash=", blurHash);
        return builder.append(", filePath=").append(filePath).append(", audioRecorded=").append(audioRecorded)
                .append(", duration=").append(duration).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuoteFileDbEntity)) {
            return false;
        }
        QuoteFileDbEntity other = (QuoteFileDbEntity) o;
        if (!j_2.a(messageId, other.messageId)) {
            return false;
        }
        // Primitive fields are compared with == directly; only the reference fields go through
        // j_2.a.
        if (timestamp != other.timestamp) {
            return false;
        }
        if (!j_2.a(uniformTypeId, other.uniformTypeId)) {
            return false;
        }
        if (!j_2.a(mimeType, other.mimeType)) {
            return false;
        }
        if (!j_2.a(key, other.key)) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        if (!j_2.a(name, other.name)) {
            return false;
        }
        if (!j_2.a(blurHash, other.blurHash)) {
            return false;
        }
        if (!j_2.a(filePath, other.filePath)) {
            return false;
        }
        if (audioRecorded != other.audioRecorded) {
            return false;
        }
        return duration == other.duration;
    }
}
