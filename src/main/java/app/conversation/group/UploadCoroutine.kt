package app.conversation.group

import androidx.paging.PagingData
import app.chat.mapping.ChatListItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the group chat's message list: hands a paging snapshot to the adapter. A newer
 * snapshot is shown by a new block (see ResultObserver).
 */
class UploadCoroutine(
    private val fragment: GroupDetailsFragment,
    private val messages: PagingData<ChatListItem>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The launch block form the Java callers build: the continuation is unused.
     */
    constructor(
        fragment: GroupDetailsFragment,
        messages: PagingData<ChatListItem>,
        continuation: Continuation<*>?
    ) : this(fragment, messages)

    override suspend fun invoke(scope: CoroutineScope) = fragment.adapter.submitData(messages)
}
