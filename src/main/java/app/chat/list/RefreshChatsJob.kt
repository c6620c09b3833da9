package app.chat.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat list's refresh (the error placeholder's retry, RefreshChatsAction): the page's account
 * loads again, and with it its chats.
 */
class RefreshChatsJob(
    private val viewModel: ChatListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.accountInfoCoroutine()
}
