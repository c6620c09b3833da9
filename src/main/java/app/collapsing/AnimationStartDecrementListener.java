/*
 * Links an animator to CollapsingToolbarBehavior by lowering the behavior's scrollThreshold by one
 * each time the animation starts. Cancel, end and repeat only pass the animator to j_2.f and leave
 * the behavior as it is.
 */
package app.collapsing;

import android.animation.Animator;

import o.chappme.chapp.android.ui.widgets.behavior.CollapsingToolbarBehavior;

import util.j_2;

public final class AnimationStartDecrementListener implements Animator.AnimatorListener {

    public final CollapsingToolbarBehavior behavior;

    public AnimationStartDecrementListener(final CollapsingToolbarBehavior behavior) {
        this.behavior = behavior;
    }

    @Override public final void onAnimationCancel(Animator animation) {
        j_2.f(animation, "animator");
    }

    @Override public final void onAnimationEnd(Animator animation) {
        j_2.f(animation, "animator");
    }

    @Override public final void onAnimationRepeat(Animator animation) {
        j_2.f(animation, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        j_2.f(animation, "animator");
        final CollapsingToolbarBehavior collapsingToolbarBehavior = this.behavior;
        // The change is made on the shared behavior and is not undone here. For example, a
        // threshold of 3 becomes 2 after one start.
        collapsingToolbarBehavior.scrollThreshold--;
    }
}
