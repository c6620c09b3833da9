/*
 * Applies inset values to a popup info fragment's views and keeps all other margins. The given
 * view gets a bottom margin of the system bottom inset plus the extra bottomInset, and the
 * fragment's title gets a top margin of topInset.
 */
package app.info.chat

import android.view.View
import android.view.ViewGroup
import app.ui.InsetsParams

internal class InsetsApplier(
    private val owner: PopupInfoFragment
) : (InsetsParams) -> Unit {

    override fun invoke(params: InsetsParams) {
        // A system bottom inset of 48 px and a bottomInset of 16 px give a 64 px margin; the cast
        // needs the parent to supply MarginLayoutParams.
        params.view.let { throughView: View ->
            (throughView.layoutParams as ViewGroup.MarginLayoutParams).let { throughViewLp: ViewGroup.MarginLayoutParams ->
                throughViewLp.setMargins(
                    throughViewLp.leftMargin,
                    throughViewLp.topMargin,
                    throughViewLp.rightMargin,
                        params.systemInsets.bottom + params.bottomInset
                )
                throughView.layoutParams = throughViewLp
            }
        }

        owner.getBinding().infoTitleTv.let { infoTitleTv ->
            (infoTitleTv.layoutParams as ViewGroup.MarginLayoutParams).let { infoTitleTvLp: ViewGroup.MarginLayoutParams ->
                infoTitleTvLp.setMargins(
                    infoTitleTvLp.leftMargin,
                        params.topInset,
                    infoTitleTvLp.rightMargin,
                    infoTitleTvLp.bottomMargin
                )
                infoTitleTv.layoutParams = infoTitleTvLp
            }
        }
    }
}
