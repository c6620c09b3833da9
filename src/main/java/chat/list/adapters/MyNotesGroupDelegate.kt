/*
 * Renders the My Notes group row in a delegated RecyclerView list, taking only
 * GroupPreviewUiEntity items whose myNotes flag is set. Binding shows a fixed notes icon instead
 * of an image avatar and leaves out the author line. As in the other preview rows, each holder's
 * PointF records the last touch and is passed to the long-press callback.
 */
package chat.list.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util.setEndIcon
import app.util.setStartIcon
import o.chappme.chapp.android.databinding.ListItemMyNotesGroupBinding
import app.chat.preview.GroupPreviewUiEntity

class MyNotesGroupDelegate(
    private val onGroupClick: (Long) -> Unit,
    private val onGroupLongPress: (GroupPreviewUiEntity, View, PointF) -> Unit
) : AdapterDelegate<List<*>>() {

    /**
     * Claims the My Notes groups that GroupPreviewDelegate rejects. Changing either condition
     * alone can leave a group with no delegate or with two.
     */
    override fun isForViewType(items: List<*>, position: Int): Boolean {
        val group = items[position] as? GroupPreviewUiEntity
        // A null or non-group item yields false through the safe cast.
        return group != null && group.myNotes
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Unit =
        with(holder as MyNotesGroupHolder) {
            val group = items[position] as GroupPreviewUiEntity
            with (binding) {
                // The group's imageUrl is not used here; the avatar always shows the notes icon.
                myNotesGroupAvatar.showNotesIcon()
                myNotesGroupName.text = group.name

                setStartIcon(myNotesGroupName, group.mutedIcon)
                setEndIcon(myNotesGroupTime, group.pinnedIcon)

                // Visibility comes from isUnreadCountVisible, not from whether unreadCountText is
                // empty.
                myNotesGroupUnreadCount.isVisible = group.isUnreadCountVisible
                myNotesGroupUnreadCount.text = group.unreadCountText

                myNotesGroupText.text = group.text
                myNotesGroupTime.text = group.sendTimeText
                // Keep the last touch position for the long-press callback
                itemView.setOnTouchListener { _, event ->
                    touchPoint.set(event.x, event.y)
                    // Returning false lets the touch continue to the click and long-click
                    // listeners.
                    false
                }
                // The PointF passed here is the holder's own instance and is overwritten by later
                // touches.
                itemView.setOnLongClickListener { onGroupLongPress(group, itemView, touchPoint); true }
                // Listeners are re-created on each bind so a recycled holder reports its current
                // group id.
                itemView.setOnClickListener { onGroupClick(group.id); }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemMyNotesGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyNotesGroupHolder(binding)
    }

    inner class MyNotesGroupHolder(val binding: ListItemMyNotesGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        val touchPoint = PointF()
    }
}
