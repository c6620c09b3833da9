package player;

/**
 * Stand-in for com.google.android.exoplayer2.ExoPlayerImpl, package-private in the library: the
 * number of players made through it (none in the app; the library counts its own).
 */
public final class PlayerImpl {
    public static int instanceCount;

    private PlayerImpl() {
    }
}
