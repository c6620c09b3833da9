/*
 * Runs a chat search for the sharing screen and sends its result to the view model as a view
 * action. Each call launches a coroutine in the view model's scope and records it in a map shared
 * by all view models, so a newer query cancels that view model's older search. A failure becomes a
 * LoadError with a resolved message, and a success becomes SharingChatsLoaded with each chat
 * mapped to a sharing entity.
 */
package chat.sharing

import androidx.lifecycle.viewModelScope
import sharing.SharingChatEntity as ChatEntity
import app.sharing.SharingChatEntity
import app.sharing.named.*
import app.either.either
import app.chat.accountsearch.AccountSearchUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap

private val searchJobs = WeakHashMap<ChatSharingViewModel, Job>()

fun ChatSharingViewModel.searchChatsToSharing(query: String) {
    val job = viewModelScope.launch {
        searchSharingChatUseCase(
            AccountSearchUseCase.Params(accountType, query)
        ).either(
            ifLeft = {
                sendAction(ChatSharingViewModel.ViewAction.LoadError(errorResourceProvider(it)))
            },
            ifRight = this@searchChatsToSharing::loadChatsSuccess
        )
    }
    // put returns the job it replaced, which is cancelled outside the lock; typing "a" then "ab"
    // cancels the "a" search.
    synchronized(searchJobs) { searchJobs.put(this, job) }?.cancel()
    job.invokeOnCompletion {
        // The identity check stops an older, cancelled job from removing the newer job's entry
        // when it completes.
        synchronized(searchJobs) { if (searchJobs[this] === job) searchJobs.remove(this) }
    }
}

private fun ChatSharingViewModel.loadChatsSuccess(chats: List<ChatEntity>) {
    sendAction(
        ChatSharingViewModel.ViewAction.SharingChatsLoaded(chats.map { chat ->
            SharingChatEntity(
                chat.chatId,
                chat.name,
                chat.imageUrl,
                chat.chatType,
                isDefaultImage = chat.groupType == 2
            )
        })
    )
}
