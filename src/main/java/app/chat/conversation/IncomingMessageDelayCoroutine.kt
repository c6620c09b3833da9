package app.chat.conversation

import app.contact.Message
import kotlinx.coroutines.delay
import app.chat.conversation.named.*

/**
 * Callers suspend 150 ms per message before the scroll event is sent.
 */
suspend fun ChatConversationViewModel.incomingMessageDelay(message: Message) {
    // Short pause before asking the UI to scroll to the new message
    delay(150L)
    setUiEvent(ScrollToBottomEvent(isMine = message.isMine))
}
