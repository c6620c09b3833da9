package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Stand-in for com.google.android.exoplayer2.analytics.AnalyticsListener: the real interface, with
 * the decoder-initialized callbacks that the library's dispatch code calls under these names
 * after the shrinker dropped their arguments. Like the real callbacks they do nothing unless
 * overridden.
 */
public interface PlaybackListener extends AnalyticsListener {
    default void onInitialized() {
    }

    default void onLegacyInitialized() {
    }

    default void onCompatInitialized() {
    }

    /** AnalyticsListener.EventTime: wraps the real value. */
    final class EventContext {
        public final AnalyticsListener.EventTime real;

        public EventContext(AnalyticsListener.EventTime real) {
            this.real = real;
        }
    }
}
