/*
 * Event carrying the wanted checked states for the mute switch (dorlaRix) and the schedule switch
 * (muteSchedule). The view model sends it at start and on outside changes, and EventObserver
 * applies it.
 */
package app.dorlarix;

import kotlin.Unit;
import app.livedata.ValueHolder;

public final class SwitchTogglesEvent extends ValueHolder<Unit> {
    public final boolean dorlaRix;
    public final boolean muteSchedule;

    public SwitchTogglesEvent(boolean z, boolean z2) {
        super(Unit.INSTANCE);
        this.dorlaRix = z;
        this.muteSchedule = z2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchTogglesEvent)) {
            return false;
        }
        SwitchTogglesEvent switchTogglesEvent = (SwitchTogglesEvent) obj;
        return this.dorlaRix == switchTogglesEvent.dorlaRix && this.muteSchedule == switchTogglesEvent.muteSchedule;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the first flag plus the second, so the four combinations hash to 0,
        // 1, 31 and 32, consistent with equals.
        int i = (this.dorlaRix ? 1 : 0) * 31;
        return i + (this.muteSchedule ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SwitchToggles(dorlaRix=" + this.dorlaRix + ", muteSchedule=" + this.muteSchedule + ")";
    }
}
