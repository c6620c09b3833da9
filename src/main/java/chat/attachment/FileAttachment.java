/*
 * Describes one file attached to a message as an immutable Parcelable value: identifiers, type and
 * MIME strings, storage key, size, name, blur hash, local path, duration and an audio-recorded
 * flag. writeToParcel and FileAttachmentCreator.createFromParcel must use the same field order,
 * and that order differs from the constructor's argument order. copy$default derives a new
 * instance with chosen fields replaced. isMedia classifies the MIME type through the shared
 * AttachmentUtils.helper.
 */
package chat.attachment;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class FileAttachment implements Attachment, Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FileAttachment> CREATOR = new FileAttachmentCreator();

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

    public static final class FileAttachmentCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes: albumMessageID, id, uti, mimeType, key,
            // size, name, blurHash, audioRecorded, duration, filePath. Reordering either side
            // shifts every later field.
            String albumMessageID = parcel.readString();
            long id = parcel.readLong();
            String uti = parcel.readString();
            String mimeType = parcel.readString();
            String key = parcel.readString();
            int size = parcel.readInt();
            String name = parcel.readString();
            String blurHash = parcel.readString();
            // The boolean travels as an int: writeToParcel stores 1 or 0, and any non-zero value
            // reads back as true.
            boolean audioRecorded = parcel.readInt() != 0;
            int duration = parcel.readInt();
            String filePath = parcel.readString();
            // A null string read for any of the seven string fields makes the constructor's checks
            // throw.
            return new FileAttachment(size, duration, id, albumMessageID, uti, mimeType, key, name, blurHash, filePath, audioRecorded);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FileAttachment[i];
        }
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields equals compares, in parcel order, with multiplier 31;
        // audioRecorded counts as 1 or 0, and the directly hashed strings are non-null by the
        // constructor's checks.
        return this.filePath.hashCode() + ((((StringUtils.hash(this.blurHash, StringUtils.hash(this.name, (StringUtils.hash(this.key, StringUtils.hash(this.mimeType, StringUtils.hash(this.uti, (((int) (this.id ^ (this.id >>> 32))) + (this.albumMessageID.hashCode() * 31)) * 31, 31), 31), 31) + this.size) * 31, 31), 31) + (this.audioRecorded ? 1 : 0)) * 31) + this.duration) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileAttachment(albumMessageID=");
        sb.append(this.albumMessageID);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", uti=");
        sb.append(this.uti);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", blurHash=");
        sb.append(this.blurHash);
        sb.append(", audioRecorded=");
        sb.append(this.audioRecorded);
        sb.append(", duration=");
        sb.append(this.duration);
        return sb.append(", filePath=").append(this.filePath).append(")").toString();
    }

    /**
     * Every string argument must be non-null; size and duration come first here, unlike in the
     * parcel order.
     */
    public FileAttachment(int size, int duration, long id, String albumMessageID, String uti, String mimeType, String key, String name, String blurHash, String filePath, boolean audioRecorded) {
        Intrinsics.checkNotNullParameter(albumMessageID, "albumMessageID");
        Intrinsics.checkNotNullParameter(uti, "uti");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(blurHash, "blurHash");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.albumMessageID = albumMessageID;
        this.id = id;
        this.uti = uti;
        this.mimeType = mimeType;
        this.key = key;
        this.size = size;
        this.name = name;
        this.blurHash = blurHash;
        this.audioRecorded = audioRecorded;
        this.duration = duration;
        this.filePath = filePath;
    }

    // A set bit in mask keeps the current value; a cleared bit takes the argument or the type's default.
    public static FileAttachment copy$default(FileAttachment fileAttachment, long id, String key, String filePath, int mask) {
        // Only id (bit 2), key (bit 16) and filePath (bit 1024) have arguments. A cleared bit for
        // albumMessageID, uti, mimeType, name or blurHash yields null, and the checks below throw.
        // A cleared size, audioRecorded or duration bit gives 0 or false. For example, mask 1005
        // (all eleven bits, 2047, minus 2, 16 and 1024) keeps everything except id, key and
        // filePath.
        String newAlbumMessageID = (mask & 1) != 0 ? fileAttachment.albumMessageID : null;
        long newId = (mask & 2) != 0 ? fileAttachment.id : id;
        String newUti = (mask & 4) != 0 ? fileAttachment.uti : null;
        String newMimeType = (mask & 8) != 0 ? fileAttachment.mimeType : null;
        String newKey = (mask & 16) != 0 ? fileAttachment.key : key;
        int newSize = (mask & 32) != 0 ? fileAttachment.size : 0;
        String newName = (mask & 64) != 0 ? fileAttachment.name : null;
        String newBlurHash = (mask & 128) != 0 ? fileAttachment.blurHash : null;
        boolean newAudioRecorded = (mask & 256) != 0 ? fileAttachment.audioRecorded : false;
        int newDuration = (mask & 512) != 0 ? fileAttachment.duration : 0;
        String newFilePath = (mask & 1024) != 0 ? fileAttachment.filePath : filePath;
        // Throws NullPointerException for a null fileAttachment, even when a zero mask read none
        // of its fields.
        fileAttachment.getClass();
        Intrinsics.checkNotNullParameter(newAlbumMessageID, "albumMessageID");
        Intrinsics.checkNotNullParameter(newUti, "uti");
        Intrinsics.checkNotNullParameter(newMimeType, "mimeType");
        Intrinsics.checkNotNullParameter(newKey, "key");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newBlurHash, "blurHash");
        Intrinsics.checkNotNullParameter(newFilePath, "filePath");
        return new FileAttachment(newSize, newDuration, newId, newAlbumMessageID, newUti, newMimeType, newKey, newName, newBlurHash, newFilePath, newAudioRecorded);
    }

    public final boolean isMedia() {
        // True when the helper puts the MIME type in category 1, 3 or 2; categoryOf runs up to
        // three times and stops at the first match.
        return AttachmentUtils.helper.categoryOf(this.mimeType) == 1 || AttachmentUtils.helper.categoryOf(this.mimeType) == 3 || AttachmentUtils.helper.categoryOf(this.mimeType) == 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileAttachment)) {
            return false;
        }
        FileAttachment fileAttachment = (FileAttachment) obj;
        // Checks fields in parcel order and returns false at the first difference.
        if (!Intrinsics.areEqual(this.albumMessageID, fileAttachment.albumMessageID)) {
            return false;
        }
        if (this.id != fileAttachment.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uti, fileAttachment.uti)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, fileAttachment.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, fileAttachment.key)) {
            return false;
        }
        if (this.size != fileAttachment.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, fileAttachment.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blurHash, fileAttachment.blurHash)) {
            return false;
        }
        if (this.audioRecorded != fileAttachment.audioRecorded) {
            return false;
        }
        if (this.duration != fileAttachment.duration) {
            return false;
        }
        return Intrinsics.areEqual(this.filePath, fileAttachment.filePath);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Any change to this order must be mirrored in FileAttachmentCreator.createFromParcel.
        parcel.writeString(this.albumMessageID);
        parcel.writeLong(this.id);
        parcel.writeString(this.uti);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.key);
        parcel.writeInt(this.size);
        parcel.writeString(this.name);
        parcel.writeString(this.blurHash);
        parcel.writeInt(this.audioRecorded ? 1 : 0);
        parcel.writeInt(this.duration);
        parcel.writeString(this.filePath);
    }

    public static final class Companion {
    }
}
