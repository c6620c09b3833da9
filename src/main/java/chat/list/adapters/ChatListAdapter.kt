package chat.list.adapters

import android.graphics.PointF
import android.view.View
import app.chat.preview.ChatPreviewUiEntity
import app.chat.preview.GroupPreviewUiEntity
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The rows of the chat list and of the chat search: 1:1 chats, groups and My Notes. The search
 * list has no long-press popups.
 */
class ChatListAdapter(
    onChatLongPress: (ChatPreviewUiEntity, View, PointF) -> Unit,
    onChatClick: (Long) -> Unit,
    onGroupClick: (Long) -> Unit,
    onGroupLongPress: (GroupPreviewUiEntity, View, PointF) -> Unit
) : ListDelegationAdapter<List<*>>(
    ChatPreviewDelegate(onChatClick, onChatLongPress),
    GroupPreviewDelegate(onGroupClick, onGroupLongPress),
    MyNotesGroupDelegate(onGroupClick, onGroupLongPress)
) {

    constructor(onChatClick: (Long) -> Unit, onGroupClick: (Long) -> Unit) :
        this({ _, _, _ -> }, onChatClick, onGroupClick, { _, _, _ -> })

    override fun setItems(items: List<*>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }

    fun submitList(items: List<*>) {
        setItems(items)
    }
}
