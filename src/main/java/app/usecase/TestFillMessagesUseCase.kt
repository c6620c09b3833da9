/*
 * Picks one message-repository call by the Params subtype it receives: chat params run loadPending
 * and group params run observeMessages.
 */
package app.usecase

import app.data.repository.MessageRepository
import app.usecase2.UseCase

class TestFillMessagesUseCase(
    private val messageRepository: MessageRepository
) : UseCase<TestFillMessagesUseCase.Params, Unit>() {
    override suspend fun doWork(params: Params) {
        when(params){
            is Params.ChatParams -> messageRepository.loadPending()
            is Params.GroupParams -> messageRepository.observeMessages()
        }
    }

    /**
     * Each subtype's ids default to 0 when not given.
     */
    sealed class Params{
        data class ChatParams(
            val profileId: Long = 0
        ): Params()
        data class GroupParams(
            val groupId: Long = 0,
            val senderId: Long = 0
        ): Params()
    }
}
