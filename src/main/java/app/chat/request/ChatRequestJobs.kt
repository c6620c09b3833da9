package app.chat.request

import app.chat.action.ChatRequestAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The chat request screen's jobs, as the classes its view model launches in its scope: each runs
 * its step in this package's suspend files.
 */

/** Loads the request's message and whether the switch to the other account is offered. */
class ObtainDetailNotificationSuspend(
    private val viewModel: ChatRequestViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.obtainDetailNotification()
}

/** Accepts, switches or rejects the request. */
class ChatRequestActionSuspend(
    private val viewModel: ChatRequestViewModel,
    private val action: ChatRequestAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.chatRequestAction(action)
}
