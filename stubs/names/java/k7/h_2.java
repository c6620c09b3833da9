package k7;

/**
 * Stand-in for an ExoPlayer audio component whose nested listener interface the shrinker merged
 * into app/callback/DispatchCallback; no member of it is called from the app.
 */
public final class h_2 {
    private h_2() {
    }

    public interface a_2 {
    }
}
