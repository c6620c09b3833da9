package x8;

import com.google.android.exoplayer2.util.ListenerSet;

/** Stand-in for com.google.android.exoplayer2.util.ListenerSet: its nested Event under its short name. */
public final class o_2 {
    private o_2() {
    }

    /** ListenerSet.Event: invoke(listener) hands on to c(listener). */
    public interface a_2 extends ListenerSet.Event<Object> {
        void c(Object listener);

        @Override
        default void invoke(Object listener) {
            c(listener);
        }
    }
}
