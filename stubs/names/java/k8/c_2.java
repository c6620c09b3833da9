package k8;

import com.google.android.exoplayer2.text.CueGroup;

/** Stand-in for com.google.android.exoplayer2.text.CueGroup: wraps the real value. */
public final class c_2 {
    public final CueGroup real;

    public c_2(CueGroup real) {
        this.real = real;
    }
}
