/*
 * Inflates a button layout into this FrameLayout and sets its title, icon, background tint, title
 * color and width, and timer visibility from XML attributes once, during construction. The setters
 * below change those same child views later, and the click listener is attached to the inner
 * button view, not to this frame.
 */
package o.chappme.chapp.android.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.LayoutAudioActionBtnBinding
import app.ui2.ActionClickListener
import app.ui2.inflate

class AudioActionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs, 0) {
    private val binding = LayoutAudioActionBtnBinding::class.inflate(
            LayoutInflater.from(this.context), this)

    init {
        // Values are read by position in the AudioActionButton styleable array, so indices 0 to 5
        // have to stay in step with that array.
        val obtainedStyled = context.obtainStyledAttributes(attrs, R.styleable.AudioActionButton)

        val title = obtainedStyled.getString(2) ?: ""
        val icon = obtainedStyled.getResourceId(1, 0)
        val tint = obtainedStyled.getColorStateList(0)
        val textColor = obtainedStyled.getColor(3,
                ContextCompat.getColor(this.context, R.color.colorLabelPrimary))
        // A missing width falls back to WRAP_CONTENT, which is written straight into the title's
        // layout width.
        val textWidth = obtainedStyled.getDimensionPixelSize(4,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        val showTimer = obtainedStyled.getBoolean(5, false)

        binding.actionAudioTitle.text = title
        binding.actionAudioTitle.setTextColor(textColor)
        // Assigning the params back makes the title lay out again with the new width.
        binding.actionAudioTitle.layoutParams.let {
            it.width = textWidth
            binding.actionAudioTitle.layoutParams = it
        }

        binding.containerLayout.backgroundTintList = tint
        binding.actionAudioBtnImage.setImageResource(icon)
        binding.actionAudioTimer.isVisible = showTimer

        obtainedStyled.recycle()
    }

    fun setActionClickListener(function: () -> Unit) {
        binding.actionAudioBtn.setOnClickListener(ActionClickListener(function))
    }

    fun setActionIcon(iconRes: Int) {
        binding.actionAudioBtnImage.setImageResource(iconRes)
    }

    fun setActionText(text: String) {
        binding.actionAudioTitle.text = text
    }

    fun setActionTextColor(color: Int) {
        binding.actionAudioTitle.setTextColor(color)
    }

    fun setActionColorBackground(color: Int) {
        // One empty state set matches every view state, so this single color applies in all
        // states.
        binding.containerLayout.backgroundTintList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(color))
    }

    fun setTimeText(text: String) {
        binding.actionAudioTimer.text = text
    }
}
