/*
 * Immutable location value for an event: address, name, latitude and longitude, with address and
 * name required non-null. equals and hashCode both cover all four fields. Coordinates are compared
 * with Double.compare and hashed with Double.hashCode, so equal objects hash alike.
 */
package chat.attachment;

import kotlin.jvm.internal.Intrinsics;

public final class LocationEventAttachment {

    public static final Companion Companion = new Companion();

    public final String address;
    public final String name;
    public final double latitude;
    public final double longitude;

    public LocationEventAttachment(String address, String name, double latitude, double longitude) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(name, "name");
        this.address = address;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationEventAttachment)) return false;
        LocationEventAttachment locationEventAttachment = (LocationEventAttachment) other;
        if (!this.address.equals(locationEventAttachment.address)) return false;
        if (!this.name.equals(locationEventAttachment.name)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as distinct from -0.0. This matches
        // the bit-based Double.hashCode below.
        if (Double.compare(this.latitude, locationEventAttachment.latitude) != 0) return false;
        if (Double.compare(this.longitude, locationEventAttachment.longitude) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Address and name hashes are folded first, then each coordinate, each time as result*31
        // plus the next hash.
        int result = this.address.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        return result;
    }

    @Override
    public String toString() {
        return "LocationEventAttachment(address=" + this.address + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }

    /**
     * Has no members; it exists only as the type of the static Companion field.
     */
    public static final class Companion {
    }
}
