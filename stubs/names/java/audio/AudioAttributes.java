package audio;

/** Stand-in for com.google.android.exoplayer2.audio.AudioAttributes: wraps the real value. */
public final class AudioAttributes {
    public final com.google.android.exoplayer2.audio.AudioAttributes real;

    public AudioAttributes(com.google.android.exoplayer2.audio.AudioAttributes real) {
        this.real = real;
    }
}
