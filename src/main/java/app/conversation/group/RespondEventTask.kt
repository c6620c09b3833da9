package app.conversation.group

import app.event.JoinEventStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the "going" button on an event posted in the group chat: sends the answer.
 */
class RespondEventCoroutine(
    private val viewModel: GroupConversationViewModel,
    private val eventId: Long,
    private val response: JoinEventStatus
) : suspend (CoroutineScope) -> Unit {

    /**
     * The launch block form the Java callers build: the continuation is unused.
     */
    constructor(
        viewModel: GroupConversationViewModel,
        eventId: Long,
        response: JoinEventStatus,
        continuation: Continuation<*>?
    ) : this(viewModel, eventId, response)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.respondEvent(eventId, response)
}
