/*
 * Renders GroupMemberSpacer items, imported as ShowMoreItem, as a show-more row:
 * onCreateViewHolder inflates the list_item_group_show_more layout into a plain holder, and
 * onBindViewHolder makes the whole row call onShowMore when clicked.
 */
package app.conversation.groupinfo

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.inflateView
import o.chappme.chapp.android.R
import group.titles.GroupMemberSpacer as ShowMoreItem

/**
 * Adapter to render show more button.
 */
class ShowMoreAdapter(@JvmField val onShowMore: () -> Unit) : AdapterDelegate<List<*>>() {

    override fun isForViewType(items: List<*>, position: Int) = items[position] is ShowMoreItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ShowMoreViewHolder(parent.inflateView(R.layout.list_item_group_show_more, false))

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val viewHolder = holder as ShowMoreViewHolder
        val item = items[position] as ShowMoreItem
        with(viewHolder.itemView) {
            // Binding displays nothing from the item; it only sets this whole-row listener,
            // replaced on each bind.
            setOnClickListener {
                onShowMore()
            }
        }
    }

    inner class ShowMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
