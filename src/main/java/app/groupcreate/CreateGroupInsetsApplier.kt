/*
 * Lays out the create-group screen from window insets. It sets the inset view's bottom margin, the
 * toolbar's top padding, the members list's bottom padding and the gradient's height, reading its
 * views through the fragment's binding.
 */
package app.groupcreate

import android.view.ViewGroup
import androidx.core.view.updatePadding
import app.ui.InsetsParams

class CreateGroupInsetsApplier(
    private val fragment: CreateGroupFragment

) : (InsetsParams) -> Unit {
    override fun invoke(insetsParams: InsetsParams) {
        val layoutParams = insetsParams.view.layoutParams
        // The cast throws if the inset view's parent does not give it margin layout params.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

        // Bottom margin sits above the keyboard when it is shown, otherwise above the navigation bar
        val sumOfMarg = insetsParams.systemInsets.bottom + if (insetsParams.ime != 0) insetsParams.ime else insetsParams.navigationBar

        // With system bottom 0, keyboard 300 and navigation bar 48, the margin is 300; once the
        // keyboard closes (ime 0) it drops to 48.
        marginLayoutParams.setMargins(

            marginLayoutParams.leftMargin,
            marginLayoutParams.topMargin,
            marginLayoutParams.rightMargin,
            sumOfMarg
        )
        // Assigning the params back makes the view request a new layout with the changed margin.
        insetsParams.view.layoutParams = marginLayoutParams
        val binding = fragment.binding
        binding.createGroupToolbarCl.apply {
            updatePadding(
                top = insetsParams.statusBar
            )
        }
        binding.createGroupMembersRv.apply {
            updatePadding(
                bottom = insetsParams.navigationBar
            )
        }
        binding.navigationGradientIv.apply {
            val lp = this.layoutParams

            // The gradient is exactly as tall as the navigation bar inset, so it collapses to zero
            // height when there is none.
            lp.height = insetsParams.navigationBar
            this.layoutParams = lp
        }

    }
}
