/*
 * Shows member entities whose role is 3 as admin rows in a delegate-based list: isForViewType
 * claims them, onCreateViewHolder wraps an inflated admin-row binding in a holder, and
 * onBindViewHolder fills the name and avatar and sets the row click. MemberAdapter tests role !=
 * 3, so each member entity matches exactly one of the two.
 */
package app.conversation.groupinfo

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.ListItemGroupInfoAdminMemberBinding
import app.chat.group.MemberGroupEntity as MemberGroupUIEntity
import o.chappme.chapp.android.ui.widgets.named.*

/**
 * Adapter to render admin members.
 */
class AdminMemberAdapter (@JvmField val onMemberClick: (MemberGroupUIEntity) -> Unit) : AdapterDelegate<List<*>>() {
    override fun isForViewType(items: List<*>, position: Int): Boolean {
        // Role 3 marks a group admin
        return (items[position] is MemberGroupUIEntity) && (items[position] as MemberGroupUIEntity).role == 3
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val viewHolder = holder as AdminMemberViewHolder
        val item = items[position] as MemberGroupUIEntity
        viewHolder.itemView.run {
            viewHolder.binding.run {
                // The own entry shows the "you" string; any other entry shows the contact name,
                // else the profile full name, else null.
                nameText.text = if (item.isMine) context.getString(
                    R.string.you,
                ) else item.contact?.name ?: item.profile?.fullName
                // The trailing "" keeps the avatar's name argument non-null, and unlike the text
                // above it ignores isMine.
                groupMemberAdminContactAvatar.bind(
                    item.profile?.avatar?.thumb,
                    item.contact?.name ?: item.profile?.fullName ?: "",
                    item.profile?.remoteId,
                    isOnline = false,
                )
            }
            // Set on every bind so that a recycled row reports the item now bound to it.
            setOnClickListener {
                onMemberClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = ListItemGroupInfoAdminMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdminMemberViewHolder(itemBinding)
    }

    inner class AdminMemberViewHolder(val binding: ListItemGroupInfoAdminMemberBinding) : RecyclerView.ViewHolder(binding.root)
}
