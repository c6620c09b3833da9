/*
 * Immutable, parcelable place made of an address, a name and two coordinates, with value-based
 * equality and a display name that falls back to the address. The constructor copies name into
 * title and the coordinates into lat and lng, so those aliases always equal their sources. Only
 * the four primary fields are written to a Parcel, and CREATOR rebuilds the object, aliases
 * included, through that same constructor.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringUtils;

import kotlin.text.StringsKt;

import text.StringUtils;

import util.j_2;

public final class Location2 implements Parcelable {

    /**
     * Android looks this field up by name when unparceling; it has to read fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Location2> CREATOR = new LocationCreator();

    public final String address;
    public final String name;
    public final double latitude;
    public final double longitude;
    /** name under the name EventDetailViewModel reads it by. */
    public final String title;

    /** lat, lng under the names the entity mappers (EntityMappers) read them by. */
    public final double lat;
    public final double lng;

    public Location2(String address, String name, double latitude, double longitude) {
        j_2.f(address, "address");
        j_2.f(name, "name");

        this.address = address;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = name;
        this.lat = this.latitude;
        this.lng = this.longitude;
    }

    // Falls back to the address when the name is empty or blank
    public final String getDisplayName() {
        // Example: name "" or "   " returns the address, and name "Cafe" returns "Cafe"; with the
        // non-short-circuit | both tests are evaluated every time.
        return this.name.length() == 0 | StringsKt.isBlank(this.name) ? this.address : this.name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location2)) {
            return false;
        }
        Location2 location2 = (Location2) obj;
        if (!j_2.a(this.address, location2.address)) {
            return false;
        }
        if (!j_2.a(this.name, location2.name)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the bit-based hashCode below.
        if (Double.compare(this.latitude, location2.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, location2.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        int iB2 = StringUtils.hash(this.name, this.address.hashCode() * 31, 31);
        // Each double is folded to an int by XOR-ing the upper and lower 32 bits of its IEEE bits,
        // the same mix Double.hashCode uses, and the running value is multiplied by 31 before the
        // last field is added.
        long jDoubleToLongBits = Double.doubleToLongBits(this.latitude);
        int i = (iB2 + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)))) * 31;
        long jDoubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        return i + ((int) (jDoubleToLongBits2 ^ (jDoubleToLongBits2 >>> 32)));
    }

    @Override
    public final String toString() {
        String str = this.address;
        String str2 = this.name;
        return StringUtils.builder("Location(address=", str, ", name=", str2, ", latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        j_2.f(out, "out");
        // Write order address, name, latitude, longitude is the contract createFromParcel reads
        // back; title, lat and lng are not written because the constructor derives them.
        out.writeString(address);
        out.writeString(name);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }

    public static final class LocationCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            // Java evaluates arguments left to right, so the two readString and two readDouble
            // calls consume the parcel in the order writeToParcel wrote it.
            return new Location2(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Location2[size];
        }
    }
}
