/*
 * Immutable value type for a named place with an address and coordinates. It provides field-wise
 * equality, a matching hash and a readable text form.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUiEntity {
	public final String name;
	public final String address;
	public final double latitude;
	public final double longitude;

	@Override
	public final int hashCode() {
		// Combines the four field hashes in field order with the usual multiply-by-31 scheme,
		// consistent with equals.
		return (((((this.name.hashCode() * 31) + this.address.hashCode()) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
	}

	@Override
	public final String toString() {
		String str = this.name;
		String str2 = this.address;
		return "LocationUiEntity(name=" + str + ", address=" + str2 + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
	}

	public LocationUiEntity(String name, String address, double latitude, double longitude) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(address, "address");
		this.name = name;
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LocationUiEntity)) {
			return false;
		}
		LocationUiEntity locationUiEntity = (LocationUiEntity) obj;
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
		// Double.hashCode, so equal objects hash alike.
		if (!Intrinsics.areEqual(this.name, locationUiEntity.name) || !Intrinsics.areEqual(this.address, locationUiEntity.address) || Double.compare(this.latitude, locationUiEntity.latitude) != 0 || Double.compare(this.longitude, locationUiEntity.longitude) != 0) {
			return false;
		}
		return true;
	}
}
