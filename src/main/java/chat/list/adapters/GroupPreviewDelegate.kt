/*
 * Renders group previews, except My Notes, in a delegated RecyclerView list. onCreateViewHolder
 * inflates the group row, and onBindViewHolder copies the entity's texts and flags into it and
 * attaches click handlers. Each holder keeps a PointF that its touch listener updates on every
 * touch, and that point is handed to the long-press callback. Clicks and long presses report the
 * group currently bound, because the listeners are set again on each bind.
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
import o.chappme.chapp.android.databinding.ListItemGroupPreviewBinding
import app.chat.preview.GroupPreviewUiEntity
import o.chappme.chapp.android.ui.widgets.named.*

class GroupPreviewDelegate(private val onGroupClick: (Long) -> Unit, private val onGroupLongPress: (GroupPreviewUiEntity, View, PointF) -> Unit) : AdapterDelegate<List<*>>() {
    /**
     * Takes every group but My Notes, which MyNotesGroupDelegate takes. Each
     * GroupPreviewUiEntity therefore matches exactly one of the two, so both conditions must
     * change together.
     */
    override fun isForViewType(items: List<*>, position: Int): Boolean {
        val group = items[position] as? GroupPreviewUiEntity
        // The safe cast makes nulls and other item types yield false instead of throwing.
        return group != null && !group.myNotes
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) =
        with(holder as GroupPreviewHolder) {
            val group = items[position] as GroupPreviewUiEntity

            with (binding) {
                // The avatar is keyed by the group id, and eraseClick is fixed at false for
                // groups.
                groupPreviewAvatar.bind(
                    imageUrl = group.imageUrl,
                    initialsText = group.name,
                    chatId = group.id,
                    eraseClick = false
                )
                groupPreviewName.text = group.name

                val profileName = groupPreviewProfileName
                profileName.text = group.authorMessageName
                // The author text is set even when hidden, and its visibility depends only on
                // isAuthorNameVisible.
                profileName.isVisible = group.isAuthorNameVisible

                setStartIcon(groupPreviewName, group.mutedIcon)
                setEndIcon(groupPreviewTime, group.pinnedIcon)

                // The badge is shown or hidden from the entity flag, independently of
                // unreadCountText.
                groupPreviewUnreadCount.isVisible = group.isUnreadCountVisible

                groupPreviewText.text = group.text
                groupPreviewUnreadCount.text = group.unreadCountText
                groupPreviewTime.text = group.sendTimeText

                // Keep the last touch position for the long-press callback
                itemView.setOnTouchListener { _, event ->
                    touchPoint.set(event.x, event.y)
                    // Returning false keeps the touch unconsumed so the click and long-click
                    // listeners still run.
                    false
                }
                // touchPoint is the holder's single mutable PointF, so its value changes on later
                // touches unless the callback copies it.
                itemView.setOnLongClickListener { onGroupLongPress(group, itemView, touchPoint); true }
                // The click reports the group id.
                itemView.setOnClickListener { onGroupClick(group.id); }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemGroupPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupPreviewHolder(binding)
    }

    inner class GroupPreviewHolder(val binding: ListItemGroupPreviewBinding) : RecyclerView.ViewHolder(binding.root) {
        val touchPoint = PointF()
    }
}
