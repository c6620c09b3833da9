/*
 * A time value for the end-time picker. Equality, hashing and text depend only on hours and
 * minutes, so two instances for the same time compare equal.
 */
package ui.events.create;

import app.livedata.ValueHolder;

import kotlin.Unit;

public final class ShowEndTime extends ValueHolder<Unit> {

    public final int hours;
    public final int minutes;

    /**
     * Any ints are accepted; no range check is made on hours or minutes.
     */
    public ShowEndTime(final int hours, final int minutes) {
        super(Unit.INSTANCE);
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowEndTime)) {
            return false;
        }
        final ShowEndTime o = (ShowEndTime)other;
        // The Unit held by the parent is not part of the comparison.
        return this.hours == o.hours && this.minutes == o.minutes;
    }

    @Override
    public int hashCode() {
        // For example, 10:30 gives 10 * 31 + 30 = 340, matching equals on hours and minutes.
        return this.hours * 31 + this.minutes;
    }

    @Override
    public String toString() {
        return "ShowEndTime(hours=" + this.hours + ", minutes=" + this.minutes + ')';
    }
}
