package z7;

import com.google.android.exoplayer2.metadata.Metadata;

/** Stand-in for com.google.android.exoplayer2.metadata.Metadata: wraps the real value. */
public final class a_2 {
    public final Metadata real;

    public a_2(Metadata real) {
        this.real = real;
    }
}
