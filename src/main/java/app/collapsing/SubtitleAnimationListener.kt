/*
 * Applies each frame of a ValueAnimator to the behavior's collapsed title view, if there is one.
 * Mode 0 reads the animated value as an Int color, and any other mode reads it as a Float text
 * size in pixels.
 */
package app.collapsing

import android.animation.ValueAnimator
import android.util.TypedValue
import o.chappme.chapp.android.ui.widgets.behavior.CollapsingToolbarBehavior

class SubtitleAnimationListener(private val behavior: CollapsingToolbarBehavior, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                behavior.collapsedTitleView?.setTextColor(animator.animatedValue as Int)
            }
            else -> {
                behavior.collapsedTitleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, animator.animatedValue as Float)
            }
        }
    }

}
