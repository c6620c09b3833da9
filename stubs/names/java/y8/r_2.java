package y8;

import com.google.android.exoplayer2.video.VideoSize;

/** Stand-in for com.google.android.exoplayer2.video.VideoSize: wraps the real value. */
public final class r_2 {
    public final VideoSize real;

    public r_2(VideoSize real) {
        this.real = real;
    }
}
