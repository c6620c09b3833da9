/*
 * Parcelable location attached to a message: message id, own id, place name, address, latitude,
 * longitude and image path, with every string required non-null. writeToParcel and CREATOR use the
 * same field order, four strings, two doubles, one string, so the two must change together.
 * copy$default builds a new instance from a bit mask over an existing one, and copyOf forwards to
 * it.
 */
package chat.attachment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class LocationAttachment implements Attachment, Parcelable {

    public static final Companion Companion = new Companion();

    /**
     * UUID.randomUUID runs once when the class initialises, so every use of EMPTY within one
     * process shares that id; a new process gets another.
     */
    public static final LocationAttachment EMPTY = new LocationAttachment("", UUID.randomUUID().toString(), "", "", 0, 0, "");

    public final String messageId;
    public final String id;
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;
    public final String imagePath;

    public LocationAttachment(String messageId, String id, String name, String address, double latitude, double longitude, String imagePath) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.messageId = messageId;
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.imagePath = imagePath;
    }

    /**
     * Reads fields in writeToParcel's order. Java evaluates arguments left to right, so the first
     * string becomes messageId and the two doubles become latitude, then longitude.
     */
    public static final Creator<LocationAttachment> CREATOR = new Creator<LocationAttachment>() {
        @Override
        public LocationAttachment createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new LocationAttachment(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readDouble(), in.readDouble(), in.readString());
        }

        @Override
        public LocationAttachment[] newArray(int size) {
            return new LocationAttachment[size];
        }
    };

    @Override
    public String toString() {
        return "LocationAttachment(messageId=" + this.messageId + "" + this.id + ", name=" + this.name + ", address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", imagePath=" + this.imagePath + "";
    }

    @Override
    public int hashCode() {
        // Double.hashCode works on the bit pattern, which agrees with Double.compare in equals.
        // 0.0 and -0.0 hash differently and compare unequal.
        int result = this.messageId.hashCode();
        result = result * 31 + this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.address.hashCode();
        result = result * 31 + Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        result = result * 31 + this.imagePath.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationAttachment)) return false;
        LocationAttachment locationAttachment = (LocationAttachment) other;
        if (!this.messageId.equals(locationAttachment.messageId)) return false;
        if (!this.id.equals(locationAttachment.id)) return false;
        if (!this.name.equals(locationAttachment.name)) return false;
        if (!this.address.equals(locationAttachment.address)) return false;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // keeping equals consistent with hashCode.
        if (Double.compare(this.latitude, locationAttachment.latitude) != 0) return false;
        if (Double.compare(this.longitude, locationAttachment.longitude) != 0) return false;
        if (!this.imagePath.equals(locationAttachment.imagePath)) return false;

        return true;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.messageId);
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.address);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        out.writeString(this.imagePath);
    }

    /** copy$default under the name the event mappers call it by. */
    public static LocationAttachment copyOf(LocationAttachment copy, String messageId, String name, String address, double latitude, double longitude, int mask) {
        return copy$default(copy, messageId, name, address, latitude, longitude, mask);
    }

    // Each set bit of mask takes that field from copy; id and imagePath come only from copy and stay null otherwise.
    public static LocationAttachment copy$default(LocationAttachment copy, String messageId, String name, String address, double latitude, double longitude, int mask) {
        // For example, mask 118 (2+4+16+32+64) takes id, name, both coordinates and imagePath from
        // copy, and keeps messageId and address from the arguments. If bit 2 or bit 64 is clear,
        // id or imagePath stays null and the check below throws.
        if ((mask & 1) != 0) {
            messageId = copy.messageId;
        }
        String id = null;
        if ((mask & 2) != 0) {
            id = copy.id;
        }
        if ((mask & 4) != 0) {
            name = copy.name;
        }
        if ((mask & 8) != 0) {
            address = copy.address;
        }
        if ((mask & 16) != 0) {
            latitude = copy.latitude;
        }
        if ((mask & 32) != 0) {
            longitude = copy.longitude;
        }
        String imagePath = null;
        if ((mask & 64) != 0) {
            imagePath = copy.imagePath;
        }
        // The null checks run after the mask is applied, so a null argument is accepted when its
        // bit replaces it with copy's value.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        return new LocationAttachment(messageId, id, name, address, latitude, longitude, imagePath);
    }

    /**
     * Has no members; the static Companion field holds one instance of it.
     */
    public static final class Companion {
    }
}
