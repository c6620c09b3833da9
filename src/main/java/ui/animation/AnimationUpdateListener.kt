package ui.animation

import android.animation.ValueAnimator
import android.view.View
import com.google.android.exoplayer2.ui.b_2

class AnimationUpdateListener(private val view: View, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Type 0 updates the player view's animated value and redraws its bounds; any other type shifts the view horizontally
        when (type) {
            // Class.cast throws rather than returning null when the view is not a b_2, so type 0
            // must only be paired with such a view.
            0 -> b_2::class.java.cast(view)?.also { timeBar ->
                timeBar.a0 = animation.animatedValue as Float
                timeBar.invalidate(timeBar.t)
            }
            else -> view.translationX = animation.animatedValue as Float
        }
    }
}
