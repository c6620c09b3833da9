package i7;

import com.google.android.exoplayer2.Player;

/** Stand-in for com.google.android.exoplayer2.Player.Events built from a FlagSet: wraps the real value. */
public final class u_2 {
    public final Player.Events real;

    /** Events(FlagSet) */
    public u_2(x8.c_2 flags) {
        this.real = new Player.Events(flags.real);
    }
}
