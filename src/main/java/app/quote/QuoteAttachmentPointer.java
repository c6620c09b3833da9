package app.quote;

import kotlin.jvm.internal.Intrinsics;

/**
 * A quoted file, with the fields and constructor order of chat.attachment.FileAttachment
 * (albumMessageID is the id of the message the file belongs to). MessageCipher names it
 * QuoteAttachmentPointer; the database mappers build it as QuoteFileAttachment.
 */
public class QuoteAttachmentPointer implements QuoteAttachment {
    public final int size;
    public final int duration;
    public final long id;
    public final String albumMessageID;
    public final String uti;
    public final String mimeType;
    public final String key;
    public final String name;
    public final String blurHash;
    public final String filePath;
    public final boolean audioRecorded;

    public QuoteAttachmentPointer(int size, int duration, long id, String albumMessageID, String uti, String mimeType, String key, String name, String blurHash, String filePath, boolean audioRecorded) {
        Intrinsics.checkNotNullParameter(albumMessageID, "albumMessageID");
        Intrinsics.checkNotNullParameter(uti, "uti");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(blurHash, "blurHash");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.size = size;
        this.duration = duration;
        this.id = id;
        this.albumMessageID = albumMessageID;
        this.uti = uti;
        this.mimeType = mimeType;
        this.key = key;
        this.name = name;
        this.blurHash = blurHash;
        this.filePath = filePath;
        this.audioRecorded = audioRecorded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuoteAttachmentPointer)) {
            return false;
        }
        QuoteAttachmentPointer other = (QuoteAttachmentPointer) o;
        return size == other.size && duration == other.duration && id == other.id
                && Intrinsics.areEqual(albumMessageID, other.albumMessageID) && Intrinsics.areEqual(uti, other.uti)
                && Intrinsics.areEqual(mimeType, other.mimeType) && Intrinsics.areEqual(key, other.key)
                && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(blurHash, other.blurHash)
                && Intrinsics.areEqual(filePath, other.filePath) && audioRecorded == other.audioRecorded;
    }

    @Override
    public int hashCode() {
        int hashCode = (size * 31 + duration) * 31 + Long.hashCode(id);
        hashCode = hashCode * 31 + albumMessageID.hashCode();
        hashCode = hashCode * 31 + uti.hashCode();
        hashCode = hashCode * 31 + mimeType.hashCode();
        hashCode = hashCode * 31 + key.hashCode();
        hashCode = hashCode * 31 + name.hashCode();
        hashCode = hashCode * 31 + blurHash.hashCode();
        hashCode = hashCode * 31 + filePath.hashCode();
        return hashCode * 31 + (audioRecorded ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("QuoteAttachmentPointer(size=").append(size).append(", duration=").append(duration).append(", id=").append(id).append(", albumMessageID=").append(albumMessageID).append(", uti=").append(uti).append(", mimeType=").append(mimeType).append(", key=").append(key).append(", name=").append(name).append(", blurHash=").append(blurHash).append(", filePath=").append(filePath).append(", audioRecorded=").append(audioRecorded).append(")").toString();
    }
}
