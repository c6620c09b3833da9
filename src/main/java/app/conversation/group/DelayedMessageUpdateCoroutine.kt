package app.conversation.group

import app.contact.Message
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun GroupConversationViewModel.delayedMessageUpdateCoroutine(
    message: Message
) {
    // Waits 300 ms before scrolling. isMine decides whether the handler forces the scroll.
    delay(300L)
    setUiEvent(
        ScrollToBottomUiEvent(
            message.isMine
        )
    )

}

/** The launch block the messages handler builds: scrolls for the message after a short wait. */
class DelayedMessageUpdateCoroutine(
    private val viewModel: GroupConversationViewModel,
    private val message: Message,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java handler builds; the continuation is unused. */
    constructor(viewModel: GroupConversationViewModel, message: Message, continuation: Continuation<*>?) :
        this(viewModel, message)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.delayedMessageUpdateCoroutine(message)
}
