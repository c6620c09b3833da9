package chat.sharing.named

import androidx.lifecycle.LifecycleOwner
import app.message2.ChatType
import app.ui3.BaseViewModel
import chat.sharing.CheckAndOpenChatFunction

// The search screen's row lambdas are Java singletons and raw Function types (lists.*); the screen
// names them as Kotlin objects and typed functions. These give them that form.

val SharingChatsBindingInflater: lists.SharingChatsBindingInflater get() = lists.SharingChatsBindingInflater.INSTANCE
val ChatParentMapper: lists.ChatParentMapper get() = lists.ChatParentMapper.INSTANCE

/** The chat row's binder with the screen's click function (a raw Function2 in Java). */
@Suppress("UNCHECKED_CAST")
fun ChatItemDelegate(onItemClick: CheckAndOpenChatFunction): lists.ChatItemDelegate =
    lists.ChatItemDelegate(onItemClick as (Long, ChatType) -> Unit)

/** observeUiEvents with the handler as the screen names it (a raw Function1 in Java). */
fun BaseViewModel<*, *>.observeUiEvents(owner: LifecycleOwner, handler: Function1<*, *>) =
    observe(owner, handler)
