/*
 * View action carrying a playback timeline; equality and hash come from the timeline alone, so two
 * actions with equal timelines are treated as the same action.
 */
package app.conversation.group;

import app.ui3.ViewAction;
import playback.Timeline;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePlayingTime implements ViewAction {
    public final Timeline timeline;

    public UpdatePlayingTime(Timeline timeline) {
        // A null timeline is rejected at construction, which is what lets hashCode and toString
        // read it without a null check.
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        this.timeline = timeline;
    }

    public String toString() {
        return "UpdatePlayingTime(timeline=" + this.timeline + ")";
    }

    public int hashCode() {
        return this.timeline.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatePlayingTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.timeline, ((UpdatePlayingTime) other).timeline);
    }
}
