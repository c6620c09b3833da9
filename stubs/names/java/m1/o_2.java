package m1;

import android.view.ViewGroup;

import androidx.transition.TransitionManager;

/** Stand-in for androidx.transition.TransitionManager: a is beginDelayedTransition. */
public final class o_2 {
    private o_2() {
    }

    public static void a(ViewGroup sceneRoot, k_2 transition) {
        if (transition.v >= 0) {
            transition.transition.setDuration(transition.v);
        }
        TransitionManager.beginDelayedTransition(sceneRoot, transition.transition);
    }
}
