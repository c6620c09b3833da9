/*
 * Applies each animated frame to the behavior's title view. It also copies the value into
 * viewState when that is non-null, so the stored state follows the title on screen. Mode 0 treats
 * the value as an Int color, and any other mode treats it as a Float size in pixels.
 */
package app.collapsing

import android.animation.ValueAnimator
import android.util.TypedValue
import o.chappme.chapp.android.ui.widgets.behavior.CollapsingToolbarBehavior

class TitleAnimationListener(private val behavior: CollapsingToolbarBehavior, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val color = animator.animatedValue as Int
                behavior.viewState?.titleColor = color
                behavior.titleTv.setTextColor(color)
            }
            else -> {
                val size = animator.animatedValue as Float
                behavior.viewState?.titleSize = size
                behavior.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
        }
    }
}
