package x8;

import com.google.android.exoplayer2.util.Consumer;

/** Stand-in for com.google.android.exoplayer2.util.Consumer: the real interface, accept(T). */
public interface f_2 extends Consumer<Object> {
}
