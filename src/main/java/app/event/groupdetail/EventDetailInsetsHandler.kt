/*
 * Applies window insets to the event detail screen. The root view is moved below the top inset
 * plus an extra offset, and the navigation gradient is sized to the bottom inset. The bottom inset
 * is also added to the send and respond containers and, while the gradient is visible, to the
 * list.
 */
package app.event.groupdetail

import app.ui.*
import android.view.View
import android.view.ViewGroup
import app.ui.InsetsParams
import o.chappme.chapp.android.databinding.FragmentEventDetailBinding

class EventDetailInsetsHandler(private val binding: FragmentEventDetailBinding,
                               private val viewModel: EventDetailFragment) : (InsetsParams) -> Unit
{
    override fun invoke(p1: InsetsParams)
    {
        // Only the top padding changes, and it is set absolutely from the insets, so repeated
        // inset passes don't stack.
        p1.view.setPadding(p1.view.paddingLeft, p1.insets.top + p1.extraTop, p1.view.paddingRight, p1.view.paddingBottom)

        val gradientLayoutParams = binding.navigationGradientIv.layoutParams as ViewGroup.LayoutParams
        gradientLayoutParams.height = p1.bottomInset
        binding.navigationGradientIv.layoutParams = gradientLayoutParams

        // The fragment's base padding is added to the inset so the value is rebuilt on each call;
        // for example, bottomInset 48 plus sendContainerPadding 16 gives 64.
        binding.eventDetailSendEventContainer.setPadding(
            binding.eventDetailSendEventContainer.paddingLeft,
            binding.eventDetailSendEventContainer.paddingTop,
            binding.eventDetailSendEventContainer.paddingRight,
            p1.bottomInset + viewModel.sendContainerPadding)

        binding.eventDetailRespondContainer.setPadding(
            binding.eventDetailRespondContainer.paddingLeft,
            binding.eventDetailRespondContainer.paddingTop,
            binding.eventDetailRespondContainer.paddingRight,
            p1.bottomInset + viewModel.respondContainerPadding)

       // The list only needs the bottom inset while the navigation gradient is shown
       if (binding.navigationGradientIv.visibility == View.VISIBLE)
           // While the gradient is hidden, the list keeps whatever bottom padding it already had.
           viewModel.binding.eventDetailRv.setPadding(viewModel.binding.eventDetailRv.paddingLeft,
               viewModel.binding.eventDetailRv.paddingTop,
               viewModel.binding.eventDetailRv.paddingRight,
               p1.bottomInset)

    }
}
