/*
 * Applies each frame of a ValueAnimator to one target, picked by the integer type and cast from
 * the untyped target field. Type 0 and type 1 copy the animated Float straight into an alpha. Any
 * other type blends a start matrix and an end matrix held by the target, then pushes the result
 * into its image matrix.
 */
package app.chat.conversation

import android.animation.ValueAnimator
import matrix.MatrixTarget
import o.chappme.chapp.android.ui.widgets.Progress

/**
 * Animator listener shared by several targets: [type] 0 fades a view of a [ChatDetailsFragment],
 * 1 fades a [Progress], any other value interpolates the matrix of a [MatrixTarget].
 */
class MultiAnimatorUpdateListener(
    val type: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val fragment = target as ChatDetailsFragment
                // animatedValue must be a Float, as from ValueAnimator.ofFloat; an Int animator
                // makes this cast throw ClassCastException.
                val value = animator.animatedValue as Float
                fragment.binding.fadingView.alpha = value
            }
            1 -> {
                val progress = target as Progress
                progress.alpha = animator.animatedValue as Float
            }
            else -> {
                val matrixTarget = target as MatrixTarget
                val value = animator.animatedValue as Float
                // Linear blend for each entry: at value 0.25, an entry going from 2 to 6 becomes
                // 0.75*2 + 0.25*6 = 3.
                val invValue = 1.0F - value
                // Indices 0 to 8 cover all nine entries of a 3x3 Matrix, so each values array
                // needs at least nine slots.
                for (i in 0..8) {
                    matrixTarget.currentValues[i] =
                        invValue * matrixTarget.startValues[i] + value * matrixTarget.endValues[i]
                }
                matrixTarget.matrix.setValues(matrixTarget.currentValues)
                matrixTarget.imageMatrix.set(matrixTarget.matrix)
                // Runs last, so it sees the imageMatrix that was just set.
                matrixTarget.updateMatrix()
            }
        }
    }
}
