package app.format;

import analytics.PlaybackListener;

import events.ListenerGroup;

/**
 * ExoPlayer's decoder-initialized event dispatch, which the shrinker had merged into FormatUtil;
 * nothing in the app uses it.
 */
public final class DecoderInitializedEvent implements ListenerGroup.Listener {
    public DecoderInitializedEvent(PlaybackListener.EventContext eventContext, String name, long timeMs, long durationMs) {}

    @Override
    public void onEvent(Object listener) {
        // Throws ClassCastException if the listener is not a PlaybackListener. The three callbacks
        // always run in this order.
        PlaybackListener playbackListener = (PlaybackListener) listener;
        playbackListener.onInitialized();
        playbackListener.onLegacyInitialized();
        playbackListener.onCompatInitialized();
    }
}
