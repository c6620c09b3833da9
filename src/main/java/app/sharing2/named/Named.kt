package app.sharing2.named

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.message2.ChatType
import app.sharing2.CheckAndOpenChatFunction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

// The sharing list's row lambdas are Java singletons (lists.*, raw Function types); the screen
// names them as Kotlin objects and hands them to the adapter DSL. These give them that form.

val SharingChatsBindingInflater: lists.SharingChatsBindingInflater get() = lists.SharingChatsBindingInflater.INSTANCE
val ChatParentMapper: lists.ChatParentMapper get() = lists.ChatParentMapper.INSTANCE
val SharingHeaderBindingInflater: lists.SharingHeaderBindingInflater get() = lists.SharingHeaderBindingInflater.INSTANCE
val SharingHeaderDelegate: lists.SharingHeaderDelegate get() = lists.SharingHeaderDelegate.INSTANCE
val HeaderParentMapper: lists.HeaderParentMapper get() = lists.HeaderParentMapper.INSTANCE

/** The chat row's binder with the screen's click function (a raw Function2 in Java). */
@Suppress("UNCHECKED_CAST")
fun ChatItemDelegate(onItemClick: CheckAndOpenChatFunction): lists.ChatItemDelegate =
    lists.ChatItemDelegate(onItemClick as (Long, ChatType) -> Unit)

/** adapterDelegateViewBinding for the raw Java lambdas: each is cast to the DSL's type and handed on. */
@Suppress("UNCHECKED_CAST")
inline fun <reified I : T, T, V : ViewBinding> adapterDelegateViewBinding(
    noinline viewBinding: Function2<*, *, *>,
    noinline on: Function3<*, *, *, *>,
    noinline block: Function1<*, *>,
    noinline layoutInflater: Function1<*, *>
): AdapterDelegate<List<T>> {
    val inflate = viewBinding as (LayoutInflater, ViewGroup) -> V
    val matches = on as (Any?, Any?, Any?) -> Any?
    val bind = block as (Any?) -> Any?
    return com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<I, T, V>(
        viewBinding = inflate,
        on = { item, items, position -> matches(item, items, position) as Boolean },
        layoutInflater = layoutInflater as (ViewGroup) -> LayoutInflater,
        block = { bind(this as AdapterDelegateViewBindingViewHolder<*, *>) }
    )
}

/** The adapter takes its list by setItems; the screen submits it under the ListAdapter name. */
fun <T> AsyncListDifferDelegationAdapter<T>.submitList(items: List<T>?) = setItems(items)
