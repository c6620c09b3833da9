package app.events.group.named

import androidx.paging.PagingData
import androidx.paging.insertSeparators as pagingInsertSeparators
import app.events.group.DateDividerMapper
import app.events.group.EventDataUiMapper
import app.events.group.GroupEventListViewModel
import feed.FeedItem
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin callers build these suspend lambdas with their captured values only; as the compiler does
// for a lambda, the continuation is null until the lambda is invoked. PagingData.map and
// insertSeparators take Kotlin suspend functions, so each Java lambda is handed on as one.

fun EventDataUiMapper(captured: GroupEventListViewModel): suspend (Any) -> FeedItem = { event ->
    suspendCoroutineUninterceptedOrReturn<FeedItem> { EventDataUiMapper(captured, null).invoke(event, it) }
}

fun DateDividerMapper(captured: GroupEventListViewModel): suspend (FeedItem?, FeedItem?) -> FeedItem? = { previous, current ->
    suspendCoroutineUninterceptedOrReturn<FeedItem?> { DateDividerMapper(captured, null).invoke(previous, current, it) }
}

/** The form GetListEventCollector calls: the generator alone, with the library's default terminal separators. */
fun <T : R, R : Any> PagingData<T>.insertSeparators(generator: suspend (T?, T?) -> R?): PagingData<R> =
    pagingInsertSeparators(generator = generator)
