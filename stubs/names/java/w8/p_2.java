package w8;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSource;

/** Stand-in for com.google.android.exoplayer2.upstream.DefaultDataSource. */
public final class p_2 {
    private p_2() {
    }

    /** DefaultDataSource.Factory: wraps the real factory. */
    public static final class a_2 {
        public final DefaultDataSource.Factory real;

        /** Factory(Context) */
        public a_2(Context context) {
            this.real = new DefaultDataSource.Factory(context);
        }
    }
}
