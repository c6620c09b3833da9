package app.chatsearch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.chat.preview.PreviewEntity
import app.either.Either

/** A row of the search results: a chat or group preview, as the chat list shows it. */
typealias ChatListItem<T> = PreviewEntity

/** Runs the action with a use case's result when it succeeded; a failure shows nothing. */
internal fun <R> Either<*, R>.observe(action: (R) -> Unit) = onRight { action(it) }

/** The same, for the use cases that Java declares untyped: the result is the action's type. */
@JvmName("observeAs")
@Suppress("UNCHECKED_CAST")
internal fun <T> Either<*, *>.observe(action: (T) -> Unit) = onRight { action(it as T) }

/** Observes with a Java function class, as the search list hands its query listener in. */
@Suppress("UNCHECKED_CAST")
internal fun <T> LiveData<T>.observe(owner: LifecycleOwner, onChanged: Function1<*, *>) =
    observe(owner) { value -> (onChanged as (T) -> Any?).invoke(value) }
