/*
 * Immutable pair of the current position and the total duration in milliseconds, with EMPTY as the
 * zero timeline and equality based on both fields.
 */
package playback;

public final class Timeline {
    public static final TimelineCompanion Companion = new TimelineCompanion();

    public static final Timeline EMPTY = new Timeline(0L, 0L);
    public final long currentTimeInMillis;
    public final long totalDurationInMillis;

    /**
     * Empty holder reachable as Timeline.Companion.
     */
    public static final class TimelineCompanion {
    }

    public Timeline(long currentTimeInMillis, long totalDurationInMillis) {
        this.currentTimeInMillis = currentTimeInMillis;
        this.totalDurationInMillis = totalDurationInMillis;
    }

    @Override
    public final String toString() {
        return "Timeline(currentTimeInMillis=" + this.currentTimeInMillis + ", totalDurationInMillis=" + this.totalDurationInMillis + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Timeline)) {
            return false;
        }
        Timeline timeline = (Timeline) o;
        if (this.currentTimeInMillis != timeline.currentTimeInMillis) {
            return false;
        }
        return this.totalDurationInMillis == timeline.totalDurationInMillis;
    }

    @Override
    public final int hashCode() {
        long currentTime = this.currentTimeInMillis;
        long total = this.totalDurationInMillis;
        // Each long is folded to an int by XOR of its high and low halves, and the two are then
        // combined as a*31+b: a current time of 1 and a total of 2 give 1*31+2 = 33.
        return (((int) (currentTime ^ (currentTime >>> 32))) * 31) + ((int) (total ^ (total >>> 32)));
    }
}
