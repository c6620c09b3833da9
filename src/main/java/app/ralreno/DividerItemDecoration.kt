/*
 * Spaces RecyclerView items and draws a divider under every visible child except the last. Each
 * item gets full spacing on the left and right. Vertically, inner edges get half spacing so two
 * neighbours add up to one full gap, while the list's outer top and bottom get full spacing.
 */
package app.ralreno

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private val divider: Drawable, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        parent.adapter?.let {
            val itemPosition: Int = parent.getChildAdapterPosition(view)
            if (itemPosition == -1) return@let
            // With spacing 10, the gap between two items is 5 + 5 = 10. A single-item list takes
            // this branch, so its bottom gets only 5.
            if (itemPosition == 0) {
                // First item, need to specify not only bottom but also top padding.
                outRect[spacing, spacing, spacing] = spacing / 2
            } else if (itemPosition == it.itemCount - 1) {
                // last item
                outRect[spacing, spacing / 2, spacing] = spacing
            } else {
                // Any item between first and last need an equal padding.
                outRect[spacing, spacing / 2, spacing] = spacing / 2
            }
        }
    }




    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {

            val child = parent.getChildAt(i)
            // Stops before the last visible child so no divider is drawn beneath it.
            if(i == childCount -1)break;

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)

        }
    }
}
