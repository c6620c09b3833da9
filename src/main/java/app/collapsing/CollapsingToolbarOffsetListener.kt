/*
 * Keeps a LinearLayout's horizontal margin in step with how far an AppBarLayout has collapsed, and
 * runs the behavior's animators forward or backward as the offset crosses a boundary set by the
 * scrim trigger height. Each offset change first posts the new margin to the child and then checks
 * that boundary. The behavior's scrollThreshold gates the direction: animators start only while it
 * is 0 and reverse only while it equals the number of animations.
 */
package app.collapsing

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs
import o.chappme.chapp.android.ui.widgets.behavior.CollapsingToolbarBehavior

class CollapsingToolbarOffsetListener(
    private val behavior: CollapsingToolbarBehavior,
    private val child: LinearLayout,
    private val appBarLayout: AppBarLayout
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        // Aligning the child according to the offset changes
        val percentage = abs(offset).toFloat() / layout.totalScrollRange.toFloat()
        val collapsedFullOffset = behavior.collapsedHeight + behavior.topMargin
        // The margin grows from topMargin when expanded to collapsedHeight + topMargin when fully
        // collapsed; for example, collapsedHeight 40, topMargin 16 and percentage 0.5 give 56 -
        // (40 - 20) = 36.
        val margin = (collapsedFullOffset - (behavior.collapsedHeight - behavior.collapsedHeight * percentage)).toInt()
        val params = child.layoutParams as ViewGroup.MarginLayoutParams

        // In RTL layouts the computed margin goes to the right side, and otherwise to the left;
        // the other side keeps its current value.
        val leftMargin = if (params.layoutDirection == View.LAYOUT_DIRECTION_RTL) params.leftMargin else margin
        val rightMargin = if (params.layoutDirection != View.LAYOUT_DIRECTION_RTL) params.rightMargin else margin

        val alignRunnable = MarginUpdateRunnable(behavior, params, leftMargin, rightMargin)
        // Posting runs the update later on the child's message queue rather than inside the offset
        // callback.
        child.post(alignRunnable)

        // Checking if the animation has to be triggered or reverted
        val toolbar = appBarLayout.findViewById<CollapsingToolbarLayout>(behavior.secondaryId)
        val collapseThreshold = toolbar.scrimVisibleHeightTrigger
        // For example, measuredHeight 300 and trigger 120 give a boundary of 180, so an offset of
        // -200 runs forward and -150 reverses; an offset exactly at the boundary triggers neither
        // branch.
        val collapseBoundary = appBarLayout.measuredHeight - collapseThreshold

        if (collapseBoundary < abs(offset) && behavior.scrollThreshold == 0) {
            for (animator in behavior.animations) {
                animator.cancel()
                // Dropping old listeners first leaves only the new listener on each animator.
                animator.removeAllListeners()
                animator.addListener(AnimationStartIncrementListener(behavior))
                animator.start()
            }
        }

        if (collapseBoundary > abs(offset) && behavior.scrollThreshold == behavior.animations.size) {
            for (animator in behavior.animations) {
                animator.cancel()
                animator.removeAllListeners()
                animator.addListener(AnimationStartDecrementListener(behavior))
                animator.reverse()
            }
        }
    }
}
