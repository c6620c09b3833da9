package app.conversation.group

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the message popup's "Copy": puts the message text on the clipboard.
 */
class CopyTextCoroutine(
    private val viewModel: GroupConversationViewModel,
    private val text: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The launch block form the Java callers build: the continuation is unused.
     */
    constructor(viewModel: GroupConversationViewModel, text: String, continuation: Continuation<*>?) :
        this(viewModel, text)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.copyTextMessage(text)
}
