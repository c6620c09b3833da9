/*
 * Passes the updated message and its profile id straight to the repository's forwardMessage call,
 * with no other logic. The send flow uses it to store status changes.
 */
package app.conversation.domain

import app.contact.Message
import app.data.repository.MessageRepository
import app.usecase2.UseCase

class UpdateChatMessageUseCase(
    private val messageRepository: MessageRepository
) : UseCase<UpdateChatMessageUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        return messageRepository.forwardMessage(params.message, params.profileId)
    }

    data class Params(val message: Message,
                      val profileId: Long
    )
}
