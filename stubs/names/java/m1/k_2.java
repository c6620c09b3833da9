package m1;

import android.view.View;

import androidx.transition.Transition;

/**
 * Stand-in for androidx.transition.Transition, wrapping the real transition: v is its duration
 * field (mDuration, -1 until set), b is addTarget. The app writes v directly, so the duration is
 * handed to the real transition when o_2.a starts it.
 */
public class k_2 {
    public final Transition transition;
    public long v = -1L;

    protected k_2(Transition transition) {
        this.transition = transition;
    }

    public k_2 b(View target) {
        transition.addTarget(target);
        return this;
    }
}
