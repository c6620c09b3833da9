/*
 * Applies inset geometry to the group event list: top padding from the insets plus the offset, and
 * params.height for the gradient height and the list's bottom padding.
 */
package app.events.group

import app.ui.*
import androidx.core.view.updatePadding
import app.ui.InsetsParams
import o.chappme.chapp.android.databinding.GroupEventListFragmentBinding

class GroupEventListInsetsListener(private val binding: GroupEventListFragmentBinding): (InsetsParams) -> Unit {
    override fun invoke(params: InsetsParams) {
        val view = params.view
        view.updatePadding(top = params.insets.top+ params.offset)

        val binding = binding
        val layoutParams = binding.navigationGradientIv.layoutParams
        layoutParams.height = params.height
        // Reassigning layoutParams makes the view request a new layout with the changed height.
        binding.navigationGradientIv.layoutParams = layoutParams

        binding.eventGroupRv.updatePadding(bottom = params.height)
    }
}
