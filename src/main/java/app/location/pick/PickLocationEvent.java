/*
 * Signals that the user chose a Location2 to return from the picker; PickLocationEventHandler
 * responds by handing it back and leaving the screen.
 */
package app.location.pick;

import androidx.annotation.NonNull;

import app.livedata.ValueHolder;
import app.location.Location2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PickLocationEvent extends ValueHolder<Unit> {
    @NonNull
	public final Location2 location;

    public PickLocationEvent(@NonNull Location2 location2) {
        super(Unit.INSTANCE);
        this.location = location2;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true; otherwise the other object must be a PickLocationEvent holding an
        // equal location.
        if (this != obj) {
            return (obj instanceof PickLocationEvent) && Intrinsics.areEqual(this.location, ((PickLocationEvent) obj).location);
        }
        return true;
    }

    public int hashCode() {
        return this.location.hashCode();
    }

    @NonNull
    public String toString() {
        return "PickLocation(location=" + this.location + ")";
    }
}
