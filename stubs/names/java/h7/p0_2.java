package h7;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/** Stand-in for com.google.android.exoplayer2.MediaItem: wraps the real item. */
public final class p0_2 {
    public final MediaItem real;

    public p0_2(MediaItem real) {
        this.real = real;
    }

    /** MediaItem.fromUri(Uri) */
    public static p0_2 a(Uri uri) {
        return new p0_2(MediaItem.fromUri(uri));
    }
}
