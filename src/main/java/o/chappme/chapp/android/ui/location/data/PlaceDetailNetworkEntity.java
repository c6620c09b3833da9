/*
 * Holds the details of one place (name, formatted address and coordinates), with serialization
 * delegated to PlaceDetailSerializer. The constructor copies formattedAddress into the final
 * address field as well, so both start equal. name and formattedAddress stay assignable after
 * construction, while address, longitude and latitude do not. equals, hashCode and toString read
 * formattedAddress and never address.
 */
package o.chappme.chapp.android.ui.location.data;

import text.StringUtils;

import app.serialization.PlaceDetailSerializer;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = PlaceDetailSerializer.class)
public final class PlaceDetailNetworkEntity {
    public static final Companion Companion = new Companion();

    /**
     * This field is mutable and part of equals and hashCode. Changing it on an entity already
     * stored in a hash-based collection leaves it filed under its old hash.
     */
    public String name;

    public String formattedAddress;

    /** formattedAddress as it was made, under the name SearchEventObserver and LocationsRepositoryImpl read. */
    public final String address;

    public final double longitude;

    public final double latitude;

    public static final class Companion {
        public final KSerializer<PlaceDetailNetworkEntity> serializer() {
            return new PlaceDetailSerializer();
        }
    }

    public PlaceDetailNetworkEntity(String name, String formattedAddress, double longitude, double latitude) {
        this.name = name;
        this.formattedAddress = formattedAddress;
        // address is set once from the same argument. A later assignment to formattedAddress does
        // not change it.
        this.address = formattedAddress;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public final String toString() {
        String nameValue = this.name;
        // The label printed is "address", but the value shown is formattedAddress.
        String addressValue = this.formattedAddress;
        double longitudeValue = this.longitude;
        double latitudeValue = this.latitude;
        return StringUtils.builder("PlaceDetailNetworkEntity(name=", nameValue, ", address=", addressValue, ", longitude=").append(longitudeValue)
                .append(", latitude=").append(latitudeValue).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Hash order is name, formattedAddress, longitude, latitude, the same order equals checks.
        // Each double is folded by xoring the upper and lower 32 bits of its bit pattern.
        int nameHash = this.name.hashCode() * 31;
        int addressHash = StringUtils.hash(this.formattedAddress, nameHash, 31);
        long doubleToLongBits = Double.doubleToLongBits(this.longitude);
        long doubleToLongBits2 = Double.doubleToLongBits(this.latitude);
        return (addressHash + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31
                + (int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceDetailNetworkEntity)) {
            return false;
        }
        PlaceDetailNetworkEntity placeDetailNetworkEntity = (PlaceDetailNetworkEntity) obj;
        if (!Intrinsics.areEqual(this.name, placeDetailNetworkEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedAddress, placeDetailNetworkEntity.formattedAddress)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // the bit patterns hashCode uses.
        if (Double.compare(this.longitude, placeDetailNetworkEntity.longitude) != 0) {
            return false;
        }
        return Double.compare(this.latitude, placeDetailNetworkEntity.latitude) == 0;
    }
}
