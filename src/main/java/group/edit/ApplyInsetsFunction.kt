/*
 * Insets callback for the edit-group screen. It raises the given view's bottom margin above the
 * keyboard or the navigation bar, and it sets the toolbar's top padding to the supplied top
 * padding.
 */
package group.edit

import app.ui.InsetsParams
import android.view.View
import android.view.ViewGroup

internal class ApplyInsetsFunction(
    private val fragment: EditGroupFragment
) : (InsetsParams) -> Unit {
    override fun invoke(insetsParams: InsetsParams) {
        val view: View = insetsParams.view
        // The cast requires the view's parent to use margin-capable layout params.
        val layoutParams: ViewGroup.MarginLayoutParams =
            view.layoutParams as ViewGroup.MarginLayoutParams
        val imeBottom: Int = insetsParams.imeBottom
        val bottomInset: Int
        // The keyboard height takes priority when it is non-zero. For example, ime 0, nav 48 and
        // system bottom 24 give a margin of 72.
        bottomInset = if (imeBottom == 0) {
            insetsParams.navBottom
        } else {
            imeBottom
        }
        layoutParams.setMargins(
            layoutParams.leftMargin, layoutParams.topMargin,
            layoutParams.rightMargin, insetsParams.systemInsets.bottom + bottomInset
        )
        // Reassigning layoutParams triggers a new layout so that the margin change is applied.
        view.layoutParams = layoutParams
        val topViewParams = fragment.getBinding().editGroupToolbarCl
        topViewParams.setPadding(
            topViewParams.getPaddingLeft(),
            insetsParams.topPadding, topViewParams.getPaddingRight(),
            topViewParams.getPaddingBottom()
        )
    }
}
