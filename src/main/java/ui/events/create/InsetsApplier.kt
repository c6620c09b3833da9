/*
 * Pads the root view by the top inset plus topOffset, sets the navigation gradient's height to
 * bottomInset, and pads the scroll view's bottom by bottomInset plus extraBottom so its content
 * can scroll clear of it.
 */
package ui.events.create

import app.ui.*
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.ui.InsetsParams
import o.chappme.chapp.android.databinding.FragmentCreateEventBinding

class InsetsApplier(
    private val binding: FragmentCreateEventBinding
): (InsetsParams) -> Unit {
    override fun invoke(insetsParams: InsetsParams) {
        insetsParams.run {
            view.updatePadding(top = insets.top + topOffset)
            binding.navigationGradientIv.updateLayoutParams {
                height = bottomInset
            }
            binding.createEventNSV.run {
                updatePadding(bottom = bottomInset + extraBottom)
            }
        }
    }
}
