package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.j_2;

/**
 * Id and symmetric key of an uploaded attachment.
 */
public final class UploadedAttachment implements Parcelable {

    public final long id;

    @NonNull
    public final String symmetricKey;

    @NonNull
    public static final Creator<UploadedAttachment> CREATOR = new UploadedAttachmentCreator();

    /**
     * The key comes first in the constructor, but id comes first in the parcel. Keep that in mind
     * when adding fields.
     */
    public UploadedAttachment(
            @NonNull final String symmetricKey,
            final long id) {
        j_2.f(symmetricKey, "symmetricKey");
        this.id = id;
        this.symmetricKey = symmetricKey;
    }

    /**
     * Describes parcel contents.
     */
    @Override
    public int describeContents() {
        // Only a long and a string are written, so no content flags are reported.
        return 0;
    }

    /**
     * Writes to parcel.
     *
     * @param out parcel to write to
     * @param flags write flags, not used
     */
    @Override
    public void writeToParcel(@NonNull final Parcel out, final int flags) {
        j_2.f(out, "out");
        // The order here must match createFromParcel: id as a long, then the key as a string.
        // Swapping them corrupts both values.
        out.writeLong(id);
        out.writeString(symmetricKey);
    }

    /**
     * Compares for equality
     */
    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UploadedAttachment)) {
            return false;
        }
        final UploadedAttachment attachment = (UploadedAttachment) other;
        // Two attachments are equal only when both id and key match, which agrees with hashCode.
        if (id != attachment.id) {
            return false;
        } else if (!j_2.a(symmetricKey, attachment.symmetricKey)) {
            return false;
        }
        return true;
    }

    /**
     * Returns hashcode
     */
    @Override
    public int hashCode() {
        final long value = id;
        // Folds the 64-bit id into 32 bits, then adds the key's hash. For id 1 the result is 31 +
        // symmetricKey.hashCode(), and int overflow wraps.
        return (int) (value ^ (value >>> 32)) * 31 + symmetricKey.hashCode();
    }

    /**
     * Returns a string representation of this object
     */
    @NonNull
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("UploadedAttachment(id=");
        builder.append(id);
        builder.append(", symmetricKey=");
        builder.append(symmetricKey);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Creates items.
     */
    public static final class UploadedAttachmentCreator implements Creator {

        /**
         * Creates object from parcel.
         *
         * @param parcel {@link Parcel} to read data from
         *
         * @return created object.
         */
        @NonNull
        @Override
        public Object createFromParcel(@NonNull final Parcel parcel) {
            j_2.f(parcel, "parcel");
            // Reads in the order writeToParcel wrote: the long first, then the string.
            final long id = parcel.readLong();
            final String symmetricKey = parcel.readString();
            return new UploadedAttachment(symmetricKey, id);
        }

        /**
         * Returns created object array
         *
         * @param size object array size
         *
         * @return object array
         */
        @NonNull
        @Override
        public Object[] newArray(final int size) {
            return new UploadedAttachment[size];
        }

    }

}
