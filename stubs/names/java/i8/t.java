package i8;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import h7.p0_2;

/** Stand-in for com.google.android.exoplayer2.source.ProgressiveMediaSource: wraps the real source. */
public final class t {
    public final ProgressiveMediaSource real;

    public t(ProgressiveMediaSource real) {
        this.real = real;
    }

    /** ProgressiveMediaSource.Factory: wraps the real factory. */
    public static final class b_2 {
        public final ProgressiveMediaSource.Factory real;

        /** Factory(DataSource.Factory, ExtractorsFactory) */
        public b_2(w8.p_2.a_2 dataSourceFactory, m7.f_2 extractorsFactory) {
            this.real = new ProgressiveMediaSource.Factory(dataSourceFactory.real, extractorsFactory.real);
        }

        /** createMediaSource(MediaItem) */
        public t a(p0_2 mediaItem) {
            return new t(real.createMediaSource(mediaItem.real));
        }
    }
}
