/*
 * Draws the first letter of a contact section over a contacts RecyclerView, using one detached
 * TextView that is styled once, then measured, laid out and drawn on every pass. Each pass finds
 * the row that crosses the bottom line of the letter's box and takes the letter from the item
 * before that row. It draws the letter just above that row, so the letter slides with scrolling,
 * and unless that row is a header item it also draws the letter pinned at the top.
 */
package app.contacts.list

import android.content.Context
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.ui.AndroidUtils
import o.chappme.chapp.android.R

class LetterHeaderDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * Never added to the parent, so it only gets a size from the manual measure and layout calls
     * in onDrawOver.
     */
    private var letterView = TextView(context)

    init {
        val letterViewWidth = AndroidUtils.getDimenPixelSize(context, R.dimen.item_contact_list_letter_width)
        val letterViewHeight = AndroidUtils.getDimenPixelSize(context, R.dimen.item_contact_list_height)
        letterView.setTextAppearance(R.style.Subtitle1)
        // Fixed width and height here make the child measure specs in onDrawOver exact, so the box
        // always gets these sizes.
        letterView.layoutParams = RecyclerView.LayoutParams(letterViewWidth, letterViewHeight)
        letterView.setTextColor(ContextCompat.getColor(context, R.color.colorLabelTertiary))
        letterView.background = ContextCompat.getDrawable(context, R.color.colorBackgroundPrimary)
        letterView.gravity = Gravity.CENTER
        letterView.isAllCaps = true
    }

    // Draws the section letter above the item that crosses the header line and pins it to the top
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topView = parent.getChildAt(0) ?: return
        if (parent.getChildAdapterPosition(topView) == RecyclerView.NO_POSITION) {
            return
        }
        // Requires the adapter to be a ContactsAdapter, and its list is indexed by adapter
        // position.
        val items = (parent.adapter as ContactsAdapter).currentList
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                                                           parent.paddingLeft + parent.paddingRight,
                                                           letterView.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                                                            parent.paddingTop + parent.paddingBottom,
                                                            letterView.layoutParams.height)
        letterView.measure(childWidthSpec, childHeightSpec)
        val measuredWidth = letterView.measuredWidth
        val measuredHeight = letterView.measuredHeight
        letterView.layout(0, 0, measuredWidth, measuredHeight)
        val childInContact = letterView.bottom
        // Picks the first child that spans y equal to the letter height: with a 56 px box, a row
        // from 40 to 96 matches and a row from 96 to 152 does not.
        val viewNearCoordinate = parent.children.find { view ->
            return@find view.bottom > childInContact && view.top <= childInContact
        } ?: return
        val position = parent.getChildAdapterPosition(viewNearCoordinate)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // Position 5 reads items[4], while positions 0 and 1 both read the first item. The name
        // must be non-empty, because first() throws on an empty string.
        val header = if (position > 1) items[position - 1] else items.first()
        letterView.text = header.name.first().uppercaseChar().toString()
        val letterViewOffsetX = if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            parent.width - letterView.width
        } else {
            0
        }
        c.save()
        // Places the box its own height above the row's top, so with top 40 and height 56 it is
        // drawn at -16 and is partly scrolled off.
        c.translate(letterViewOffsetX.toFloat(), viewNearCoordinate.top.toFloat() - letterView.height)
        letterView.draw(c)
        c.restore()

        // When the crossing row is a header item, the pinned copy at y 0 is skipped and only the
        // letter pushed above that row is shown.
        if (items.size > 1 && items[parent.getChildAdapterPosition(viewNearCoordinate)].isHeader) {
            return
        } else {
            val topLetterViewOffsetX = if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                parent.width - letterView.width
            } else {
                0
            }
            c.save()
            c.translate(topLetterViewOffsetX.toFloat(),
                        0f)
            letterView.draw(c)
            c.restore()
        }
    }
}
