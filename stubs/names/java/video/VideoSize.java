package video;

/** Stand-in for com.google.android.exoplayer2.video.VideoSize: wraps the real value. */
public final class VideoSize {
    public final com.google.android.exoplayer2.video.VideoSize real;

    public VideoSize(com.google.android.exoplayer2.video.VideoSize real) {
        this.real = real;
    }
}
