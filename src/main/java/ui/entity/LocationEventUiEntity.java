/*
 * Holds a named place with a required name and address and double coordinates. Equality checks
 * both strings, then each coordinate with Double.compare. hashCode folds each coordinate's raw bit
 * pattern, so the two agree: NaN matches NaN, while 0.0 and -0.0 count as different values.
 */
package ui.entity;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * LocationEventUiEntity
 *
 **/
public final class LocationEventUiEntity implements UiEntity {
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;

    @Override
    public final int hashCode() {
        int result = name.hashCode() * 31;
        int withAddress = StringUtils.hash(this.address, result, 31);
        // doubleToLongBits gives 0 for 0.0 but sets only the sign bit for -0.0. For -0.0 the fold
        // (int)(bits ^ bits >>> 32) yields Integer.MIN_VALUE rather than 0; each fold XORs the
        // high and low halves as Long.hashCode does.
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        return (withAddress + (int) (latitudeBits ^ latitudeBits >>> 32)) * 31
                + (int) (longitudeBits ^ longitudeBits >>> 32);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String address = this.address;
        double latitude = this.latitude;
        double longitude = this.longitude;
        return StringUtils.builder("LocationEventUiEntity(name=", name, ", address=", address, ", latitude=")
                .append(latitude).append(", longitude=").append(longitude).append(")").toString();
    }

    public LocationEventUiEntity(String name, String address, double latitude, double longitude) {
        // Both strings throw when null; the coordinates accept any double without range checks.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final int getDiffKey() {
        return hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationEventUiEntity)) {
            return false;
        }
        LocationEventUiEntity other = (LocationEventUiEntity) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (Double.compare(latitude, other.latitude) != 0) {
            return false;
        }
        return Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public final String getItemId() {
        return "1";
    }
}
