package l6;

/**
 * Stand-in for an ExoPlayer component whose nested callback interface the shrinker merged into
 * app/callback/DispatchCallback; no member of it is called from the app.
 */
public final class r_2 {
    private r_2() {
    }

    public interface c_2 {
    }
}
