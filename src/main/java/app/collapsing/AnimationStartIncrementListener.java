/*
 * Links an animator to CollapsingToolbarBehavior by raising the behavior's scrollThreshold by one
 * each time the animation starts. Cancel, end and repeat only pass the animator to j_2.f.
 * AnimationStartDecrementListener lowers the same field in the same way.
 */
package app.collapsing;

import android.animation.Animator;

import o.chappme.chapp.android.ui.widgets.behavior.CollapsingToolbarBehavior;

import util.j_2;

public final class AnimationStartIncrementListener implements Animator.AnimatorListener {

    public final CollapsingToolbarBehavior behavior;

    public AnimationStartIncrementListener(final CollapsingToolbarBehavior behavior) {
        this.behavior = behavior;
    }

    @Override public final void onAnimationCancel(final Animator animator) {
        j_2.f(animator, "animator");
    }

    @Override public final void onAnimationEnd(final Animator animator) {
        j_2.f(animator, "animator");
    }

    @Override public final void onAnimationRepeat(final Animator animator) {
        j_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        j_2.f(animator, "animator");
        final CollapsingToolbarBehavior collapsingToolbarBehavior = this.behavior;
        // The change is made on the shared behavior and is not undone here. For example, a
        // threshold of 3 becomes 4 after one start.
        collapsingToolbarBehavior.scrollThreshold++;
    }
}
