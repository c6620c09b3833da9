/*
 * Wraps a resolved Location2 so it can travel as a UI event; equality, hash and text all come from
 * the location.
 */
package app.location.pick;

import androidx.annotation.NonNull;

import app.livedata.ValueHolder;
import app.location.Location2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSuccessResponse extends ValueHolder<Unit> {
    @NonNull
	public final Location2 location;

    public LocationSuccessResponse(@NonNull Location2 location2) {
        super(Unit.INSTANCE);
        this.location = location2;
    }

    @Override
    public boolean equals(Object obj) {
        // Two responses are equal exactly when their locations are equal under Location2's own
        // equals.
        return this == obj || ((obj instanceof LocationSuccessResponse) && Intrinsics.areEqual(this.location, ((LocationSuccessResponse) obj).location));
    }

    public int hashCode() {
        return this.location.hashCode();
    }

    @NonNull
    public String toString() {
        return "ResponseLocationSuccess(location=" + this.location + ")";
    }
}
