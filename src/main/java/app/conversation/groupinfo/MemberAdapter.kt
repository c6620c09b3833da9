/*
 * Shows member entities whose role is not 3 as ordinary member rows, the complement of
 * AdminMemberAdapter's check. isForViewType claims them, onCreateViewHolder wraps an inflated
 * member-row binding in a holder, and onBindViewHolder fills the name and avatar and sends row
 * clicks to onMemberClick.
 */
package app.conversation.groupinfo

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.ListItemGroupInfoMemberBinding
import app.chat.group.MemberGroupEntity as MemberGroupUIEntity
import o.chappme.chapp.android.ui.widgets.named.*

/**
 * Adapter to render non-admin members.
 */
class MemberAdapter (@JvmField val onMemberClick: (MemberGroupUIEntity) -> Unit) : AdapterDelegate<List<*>>() {
    // Items of any other type return false; a member with role 3 returns false here and true in
    // AdminMemberAdapter, while any other role returns true here.
    override fun isForViewType(items: List<*>, position: Int): Boolean {
        // Role 3 marks a group admin, rendered by another adapter
        return (items[position] is MemberGroupUIEntity) && (items[position] as MemberGroupUIEntity).role != 3
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val viewHolder = holder as MemberViewHolder
        val item = items[position] as MemberGroupUIEntity
        viewHolder.itemView.run {
            viewHolder.binding.run {
                // The "you" string for the own entry, else the contact name, else the profile full
                // name, else null.
                nameText.text = if (item.isMine) context.getString(
                    R.string.you,
                ) else item.contact?.name ?: item.profile?.fullName
                groupMemberContactAvatar.bind(
                    item.profile?.avatar?.thumb,
                    item.contact?.name ?: item.profile?.fullName ?: "",
                    item.profile?.remoteId,
                    isOnline = false,
                )
            }
            // Replaced on each bind so that a reused row passes its current item.
            setOnClickListener {
                onMemberClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = ListItemGroupInfoMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MemberViewHolder(itemBinding)
    }

    inner class MemberViewHolder(val binding: ListItemGroupInfoMemberBinding) : RecyclerView.ViewHolder(binding.root)
}
