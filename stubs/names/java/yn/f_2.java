package yn;

import okhttp3.internal.connection.RealConnection;

/** Stands for okhttp3.internal.connection.RealConnection (final, so wrapped). */
public final class f_2 {
    public final RealConnection real;

    public f_2(RealConnection real) {
        this.real = real;
    }

    /** noNewExchanges(): no further exchanges go over this connection. */
    public final void k() {
        real.noNewExchanges$okhttp();
    }
}
