/*
 * Hands the Long input straight to the message repository's deleteMessage and returns nothing.
 */
package app.conversation.domain

import app.data.repository.MessageRepository
import app.usecase2.UseCase

class ClearChatUseCase(private val messageRepository: MessageRepository): UseCase<Long, Unit>(){
    override suspend fun executeOnBackground(input: Long) {
        messageRepository.deleteMessage(input)
    }
}
