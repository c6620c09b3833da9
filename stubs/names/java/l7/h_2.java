package l7;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/** Stand-in for com.google.android.exoplayer2.drm.DrmSessionEventListener. */
public final class h_2 {
    private h_2() {
    }

    /** DrmSessionEventListener.EventDispatcher: wraps the real dispatcher. */
    public static final class a_2 {
        public final DrmSessionEventListener.EventDispatcher real;

        public a_2(DrmSessionEventListener.EventDispatcher real) {
            this.real = real;
        }

        /** drmSessionManagerError(Exception) */
        public void e(Exception error) {
            real.drmSessionManagerError(error);
        }
    }
}
