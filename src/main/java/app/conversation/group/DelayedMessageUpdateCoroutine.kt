package app.conversation.group

import app.contact.Message
import kotlinx.coroutines.delay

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
