/*
 * Persists an edited message by passing it unchanged to the repository's editMessage, with no
 * checks or mapping of its own.
 */
package app.conversation.domain

import app.contact.Message
import app.data.repository.MessageRepository
import app.usecase2.UseCase

class UpdateMessageUseCase(
    private val messageRepository: MessageRepository
) : UseCase<UpdateMessageUseCase.UpdateMessageParams, Unit>() {
    data class UpdateMessageParams(
        val message: Message
    )

    override suspend fun doWork(params: UpdateMessageParams) {
        messageRepository.editMessage(params.message)
    }
}
