package app.conversation.group

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the group chat's delete dialog: deletes the message, for everyone when forAll.
 */
class DeleteMessageCoroutine(
    private val viewModel: GroupConversationViewModel,
    private val messageId: String,
    private val forAll: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * The launch block form the Java callers build: the continuation is unused.
     */
    constructor(
        viewModel: GroupConversationViewModel,
        messageId: String,
        forAll: Boolean,
        continuation: Continuation<*>?
    ) : this(viewModel, messageId, forAll)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteMessage(messageId, forAll)
}
