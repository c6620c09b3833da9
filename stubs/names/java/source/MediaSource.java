package source;

/**
 * Stand-in for com.google.android.exoplayer2.source.MediaSource: its caller callback
 * (MediaSourceCaller), whose method the app's merged class does not carry.
 */
public final class MediaSource {
    private MediaSource() {
    }

    public interface Callback {
    }
}
