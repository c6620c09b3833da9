/*
 * Renders TitleGroupMember items as section headers: onCreateViewHolder inflates the header
 * binding, and onBindViewHolder sets the title and shows the add-member control only when the
 * item's edit flag is true, sending its clicks to onAddMember.
 */
package app.conversation.groupinfo

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import o.chappme.chapp.android.databinding.ListItemGroupHeaderBinding
import group.titles.TitleGroupMember

/**
 * Adapter that renders group member title item.
 */
class GroupHeaderAdapter(@JvmField val onAddMember: () -> Unit) : AdapterDelegate<List<*>>() {
    override fun isForViewType(items: List<*>, position: Int) = items[position] is TitleGroupMember

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding =
            ListItemGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(itemBinding)
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position] as TitleGroupMember
        val viewHolder = holder as HeaderViewHolder
        viewHolder.binding.run {
            memberTitle.text = item.title
            // Assigned on every bind because a recycled holder keeps the previous header's
            // visibility; false hides the control as GONE.
            groupInfoAddMemberTv.isVisible = item.edit
            // Attached whatever the edit flag is; while the control is GONE it receives no clicks.
            groupInfoAddMemberTv.setOnClickListener {
                onAddMember()
            }
        }
    }

    inner class HeaderViewHolder(val binding: ListItemGroupHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
