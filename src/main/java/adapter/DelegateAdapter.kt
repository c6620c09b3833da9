/*
 * Routes list items to a view-binding delegate. Type checks defer to the delegate's predicate for
 * the item at a position, and binding stores that item on the holder before running any payload
 * binder.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import dsl.AdapterDelegate
import dsl.AdapterDelegateBuilder

abstract class DelegateAdapter<I : T, T, VH : RecyclerView.ViewHolder> : BaseDelegateAdapter() {

    @Suppress("UNCHECKED_CAST")
    override fun isForViewType(position: Int, items: Any): Boolean {
        // Unchecked cast: if the items object is not a List, this throws ClassCastException.
        items as List<T>
        // The view binding delegate's predicate decides whether it handles the item
        return (this as AdapterDelegate<I, T, *>).predicate(items[position], items, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>) {
        items as List<T>
        val item = items[position]
        holder as AdapterDelegateBuilder<I, VH>
        holder.item = item as Any

        // Runs only when a payload binder is set, and the item is already stored on the holder
        // when it runs.
        holder.payloadBinder?.invoke(payloads)
    }

}
