/*
 * Carries the error message of a failed location lookup as a UI event value, compared and hashed
 * by that message alone; the Unit handed to ValueHolder holds no data.
 */
package app.location.pick;

import androidx.annotation.NonNull;

import app.livedata.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class LocationFailureResponse extends ValueHolder<Unit> {
    public final String errorMessage;

    public LocationFailureResponse(String str) {
        super(Unit.INSTANCE);
        this.errorMessage = str;
    }

    @Override
    public boolean equals(Object obj) {
        // Intrinsics.areEqual treats two null messages as equal, so two failures with no message
        // compare equal.
        return this == obj || ((obj instanceof LocationFailureResponse) && Intrinsics.areEqual(this.errorMessage, ((LocationFailureResponse) obj).errorMessage));
    }

    public int hashCode() {
        return this.errorMessage.hashCode();
    }

    @NonNull
    public String toString() {
        return StringUtils.concat("ResponseLocationFailure(errorMessage=", this.errorMessage, ")");
    }
}
