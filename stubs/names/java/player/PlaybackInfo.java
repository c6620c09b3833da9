package player;

/**
 * Stand-in for com.google.android.exoplayer2.PlaybackInfo, package-private in the library: the
 * player state that its listener dispatch hands on; the app reads no member of it.
 */
public final class PlaybackInfo {
}
