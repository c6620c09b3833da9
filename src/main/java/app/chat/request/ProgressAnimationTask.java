/*
 * Animates the fragment's progress widget in or out over 200 ms when invoked as a Kotlin
 * no-argument function, with the direction fixed by the flag given at construction.
 */
package app.chat.request;

import android.animation.ValueAnimator;

import app.chat.conversation.MultiAnimatorUpdateListener;
import progressanimation.ProgressEndListener;
import progressanimation.ProgressHideListener;
import progressanimation.ProgressResetListener;
import progressanimation.ProgressStartListener;

import o.chappme.chapp.android.ui.widgets.Progress;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ProgressAnimationTask extends Lambda implements Function0 {
    public final boolean show;
    public final ChatRequestFragment fragment;

    public ProgressAnimationTask(final ChatRequestFragment fragment, final boolean show) {
        super(0);
        this.show = show;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Showing runs the animator from 0 to 1 with start and end listeners; hiding runs it from
        // 1 to 0 with hide and reset listeners, so each direction has its own listener pair.
        if (show) {
            final Progress progress = fragment.getBinding().progress;
            final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            // The same update listener type drives the widget on each frame in both directions, so
            // only the value range and the attached listeners differ.
            animator.addUpdateListener(new MultiAnimatorUpdateListener(1, progress));
            animator.setDuration(200L);
            animator.addListener(new ProgressStartListener(progress));
            animator.addListener(new ProgressEndListener(progress));
            animator.start();
        } else {
            final Progress progress = fragment.getBinding().progress;
            final ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
            animator.addUpdateListener(new MultiAnimatorUpdateListener(1, progress));
            animator.setDuration(200L);
            animator.addListener(new ProgressHideListener(progress));
            animator.addListener(new ProgressResetListener(progress));
            animator.start();
        }
        // Returns Unit to satisfy Function0; the animation keeps running after invoke returns.
        return Unit.INSTANCE;
    }
}
