package h7;

/** Stand-in for com.google.android.exoplayer2.ExoPlayerImplInternal (package-private in the library). */
public final class h0_2 {
    private h0_2() {
    }

    /** ExoPlayerImplInternal.PlaybackInfoUpdateListener; no member is called from the app. */
    public interface e_2 {
    }
}
