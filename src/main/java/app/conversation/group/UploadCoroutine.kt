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

    /**
     * Paging drops the changes of a snapshot that the next replaces while it is still being compared
     * (a send or an event writes several times in a row): the list would keep the old count and meet
     * rows that are no longer there. So once replaced, the list takes the adapter's rows as they are,
     * as the 1:1 chat's list does (ChatDetailsAccess.submitList).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.submitData(messages)
        fragment.adapter.notifyDataSetChanged()
    }
}
