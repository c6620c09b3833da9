package app.location.network;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

/**
 * One place result holding its id and formatted address, both stored as given.
 */
public final class FindLocationNetworkEntity {
    public final String placeId;
    public final String address;

    public FindLocationNetworkEntity(String placeId, String address) {
        this.placeId = placeId;
        this.address = address;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FindLocationNetworkEntity)) {
            return false;
        }

        FindLocationNetworkEntity that = (FindLocationNetworkEntity) other;
        if (!Intrinsics.areEqual(placeId, that.placeId)) {
            return false;
        }

        if (!Intrinsics.areEqual(address, that.address)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // placeId hash times 31 plus address hash. For example, placeId "a" (97) and address ""
        // (0) give 3007.
        return ((placeId.hashCode() * 31) + (address.hashCode()));
    }

    public final String toString() {
        return StringUtils.concat("FindLocationNetworkEntity(placeId=", placeId, ", address=", address, ")");
    }
}
