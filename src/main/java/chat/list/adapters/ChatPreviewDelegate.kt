/*
 * Renders one-to-one chat previews in a delegated RecyclerView list. isForViewType claims any
 * ChatPreviewUiEntity, onCreateViewHolder inflates the row, and onBindViewHolder fills the views
 * and wires the click handlers. Each holder owns one PointF that its touch listener overwrites on
 * every touch, so the long-press callback receives the last touch position relative to the row.
 * Listeners are replaced on each bind, so a recycled holder reports the entity it currently shows.
 */
package chat.list.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.AndroidUtils
import app.util.setEndIcon
import app.util.setStartIcon
import o.chappme.chapp.android.databinding.ListItemChatPreviewBinding
import app.chat.preview.ChatPreviewUiEntity

class ChatPreviewDelegate(private val onChatClick: (Long) -> Unit, private val onChatLongPress: (ChatPreviewUiEntity, View, PointF) -> Unit) : AdapterDelegate<List<*>>() {
    override fun isForViewType(items: List<*>, position: Int): Boolean = items[position] is ChatPreviewUiEntity

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) =
        with(holder as ChatPreviewHolder) {
            val preview = items[position] as ChatPreviewUiEntity

            // Keep the last touch position for the long-press callback
            itemView.setOnTouchListener { _, event ->
                touchPoint.set(event.x, event.y)
                // Returning false leaves the event unconsumed, so the click and long-click
                // listeners below still fire.
                false
            }
            // The same PointF instance is passed on every long press and changes with later
            // touches, so a callback that keeps the point must copy it.
            itemView.setOnLongClickListener { onChatLongPress(preview, itemView, touchPoint); true }
            // The click reports profileId, not chatId.
            itemView.setOnClickListener { onChatClick(preview.profileId) }

            // Deleted profiles get eraseClick true, while group rows always pass false.
            binding.chatPreviewAvatar.bind(
                imageUrl = preview.imageUrl,
                initialsText = preview.name,
                chatId = preview.chatId,
                eraseClick = preview.isDeletedProfile
            )

            // Only the displayed name is trimmed; the avatar above still receives the untrimmed
            // name for its initials.
            val text = preview.name.trim()
            binding.chatPreviewName.text = text

            val colorNameText = AndroidUtils.getColor(itemView.context, preview.nameColor)
            binding.chatPreviewName.setTextColor(colorNameText)
            setStartIcon(binding.chatPreviewName, preview.mutedIcon)
            setEndIcon(binding.chatPreviewTime, preview.pinnedIcon)

            binding.chatPreviewText.text = preview.text
            // The badge's visibility follows isRead, not whether unreadCountText is empty.
            binding.chatPreviewUnreadCount.isVisible = !preview.isRead
            binding.chatPreviewUnreadCount.text = preview.unreadCountText
            binding.chatPreviewTime.text = preview.sendTimeText
        }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ChatPreviewHolder(ListItemChatPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ChatPreviewHolder(val binding: ListItemChatPreviewBinding) : RecyclerView.ViewHolder(binding.root) {
        val touchPoint = PointF()
    }
}
