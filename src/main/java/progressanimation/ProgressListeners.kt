package progressanimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import o.chappme.chapp.android.ui.widgets.Progress

/*
 * The listeners of a progress widget's fade (ChatRequestFragment's ProgressAnimationTask): the
 * fade in shows the widget and ends fully opaque; the fade out hides it and restores its alpha.
 */

/** Fade in: the widget is shown as the animation starts. */
class ProgressStartListener(private val progress: Progress) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        progress.visibility = View.VISIBLE
    }
}

/** Fade in: the widget ends fully opaque. */
class ProgressEndListener(private val progress: Progress) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        progress.alpha = 1f
    }
}

/** Fade out: the widget is gone once the animation ends. */
class ProgressHideListener(private val progress: Progress) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        progress.visibility = View.GONE
    }
}

/** Fade out: the hidden widget gets its full alpha back for the next show. */
class ProgressResetListener(private val progress: Progress) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        progress.alpha = 1f
    }
}
