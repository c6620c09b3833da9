package app.conversation.group

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of a tap on a received file in the group chat: queues its download.
 */
class DownloadDocFileCoroutine(
    private val viewModel: GroupConversationViewModel,
    private val messageId: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The launch block form the Java callers build: the continuation is unused.
     */
    constructor(viewModel: GroupConversationViewModel, messageId: String, continuation: Continuation<*>?) :
        this(viewModel, messageId)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.downloadDocFile(messageId)
}
