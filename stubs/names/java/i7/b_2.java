package i7;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Stand-in for com.google.android.exoplayer2.analytics.AnalyticsListener: the real interface, with
 * the callbacks that the library's dispatch code calls under short names after the shrinker
 * dropped their unused arguments. Like the real callbacks they do nothing unless overridden.
 */
public interface b_2 extends AnalyticsListener {
    default void A() {
    }

    default void B() {
    }

    default void L() {
    }

    default void O() {
    }

    default void V() {
    }

    default void Y() {
    }

    default void o0() {
    }

    default void t0() {
    }

    /** AnalyticsListener.EventTime: wraps the real value. */
    final class a_2 {
        public final AnalyticsListener.EventTime real;

        public a_2(AnalyticsListener.EventTime real) {
            this.real = real;
        }
    }
}
