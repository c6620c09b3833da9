/*
 * View action carrying a playback Timeline; equality, hashing and toString all delegate to that
 * one value.
 */
package app.chat.conversation;

import app.ui3.ViewAction;
import playback.Timeline;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePlayingTimeAction implements ViewAction {
    public final Timeline timeline;

    public UpdatePlayingTimeAction(Timeline timeline) {
        // A null timeline throws here, so hashCode can call timeline.hashCode without a check.
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        this.timeline = timeline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatePlayingTimeAction)) {
            return false;
        }
        UpdatePlayingTimeAction that = (UpdatePlayingTimeAction) other;
        if (!Intrinsics.areEqual(this.timeline, that.timeline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.timeline.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads UpdatePlayingTime, without the Action suffix.
        return "UpdatePlayingTime(timeline=" + this.timeline + ")";
    }
}
