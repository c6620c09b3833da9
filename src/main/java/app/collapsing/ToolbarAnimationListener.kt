/*
 * Turns each frame of a ValueAnimator into a change on the behavior's toolbar. Mode 0 tints the
 * navigation icon and the back button with the animated Int color. Any other mode uses the
 * animated Int as the title container's trailing horizontal margin and leaves the other margins as
 * they are.
 */
package app.collapsing

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import o.chappme.chapp.android.ui.widgets.behavior.CollapsingToolbarBehavior

class ToolbarAnimationListener(private val behavior: CollapsingToolbarBehavior, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                // SRC_ATOP draws the color only where the icon has pixels, so the icon keeps its
                // shape and takes the new color.
                behavior.toolbar.navigationIcon?.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        animator.animatedValue as Int, BlendModeCompat.SRC_ATOP
                    )
                behavior.backButton?.setColorFilter(animator.animatedValue as Int)
            }
            else -> {
                // Moves the title container's horizontal margin with the animated value
                val params = behavior.titleContainer.layoutParams as ViewGroup.MarginLayoutParams

                // In RTL the animated value replaces the left margin, and otherwise the right
                // margin; for example, LTR with leftMargin 16 and value 48 gives margins (16, top,
                // 48, bottom).
                val startMargin = if (params.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    animator.animatedValue as Int
                } else {
                    params.leftMargin
                }

                val endMargin = if (params.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    params.rightMargin
                } else {
                    animator.animatedValue as Int
                }

                params.setMargins(startMargin, params.topMargin, endMargin, params.bottomMargin)
            }
        }
    }

}
