package chat.db.entity;

import java.util.Objects;

/**
 * Row of the attachments table: the file sent with one message, keyed by that message's client id
 * (album_message_id).
 */
public final class AccountEntity {
    public final String messageId;

    public final long id;

    public final String uniformTypeId;

    public final String mimeType;

    public final String key;

    public final int size;

    public final String name;

    public final String blurHash;

    public final String filePath;

    public final boolean audioRecorded;

    public final int duration;

    /** The attachment under the names the chat item mapping (MessageItemMapper) reads it by. */
    public final boolean voice;
    public final String path;
    public final String thumbnail;
    public final String fileName;

    public AccountEntity(int size, int duration, long id, String messageId, String uniformTypeId,
                         String mimeType, String key, String name, String blurHash, String filePath,
                         boolean audioRecorded) {
        this.size = size;
        this.duration = duration;
        this.id = id;
        this.messageId = messageId;
        this.uniformTypeId = uniformTypeId;
        this.mimeType = mimeType;
        this.key = key;
        this.name = name;
        this.blurHash = blurHash;
        this.filePath = filePath;
        this.audioRecorded = audioRecorded;
        this.voice = audioRecorded;
        this.path = filePath;
        this.thumbnail = blurHash;
        this.fileName = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountEntity)) {
            return false;
        }
        AccountEntity other = (AccountEntity) o;
        return Objects.equals(messageId, other.messageId) && id == other.id
                && Objects.equals(uniformTypeId, other.uniformTypeId) && Objects.equals(mimeType, other.mimeType)
                && Objects.equals(key, other.key) && size == other.size && Objects.equals(name, other.name)
                && Objects.equals(blurHash, other.blurHash) && Objects.equals(filePath, other.filePath)
                && audioRecorded == other.audioRecorded && duration == other.duration;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(messageId, id, uniformTypeId, mimeType, key, size, name, blurHash, filePath,
                audioRecorded, duration);
    }

    @Override
    public final String toString() {
        return "AttachmentDbEntity(messageId=" + messageId + ", id=" + id + ", uniformTypeId=" + uniformTypeId
                + ", mimeType=" + mimeType + ", key=" + key + ", size=" + size + ", name=" + name
                + ", blurHash=" + blurHash + ", filePath=" + filePath + ", audioRecorded=" + audioRecorded
                + ", duration=" + duration + ")";
    }
}
