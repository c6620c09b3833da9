package video;

import android.view.Display;

/**
 * Stand-in for com.google.android.exoplayer2.video.VideoFrameReleaseHelper, whose display refresh
 * values are private in the library: the refresh period and release offset in nanoseconds, as
 * the display listener sets them.
 */
public final class FrameReleaseHelper {
    public long refreshPeriodNs = -9223372036854775807L;
    public long refreshOffsetNs = -9223372036854775807L;

    /** VideoFrameReleaseHelper.DisplayHelper */
    public static final class DisplayHelper {
        private DisplayHelper() {
        }

        /** DisplayHelper.Listener: the default display changed (null when unknown). */
        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}
