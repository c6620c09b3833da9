/*
 * Applies a chat's read flag to storage and chooses the repository by chat type. Private chats go
 * to the conversation repository keyed by profile id, and group chats go to the group repository
 * keyed by group id.
 */
package app.conversation.domain

import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import app.message2.ChatType
import app.usecase2.UseCase

class UpdateChatReadStateUseCase(
    private val chatsRepository: ConversationRepository,
    private val groupRepository: GroupRepository
) : UseCase<UpdateChatReadStateUseCase.UpdateChatReadStateParams, Unit>() {

    /**
     * Only the id that matches chatType is read; both ids default to null.
     */
    data class UpdateChatReadStateParams(
        val profileId: Long? = null,
        val groupId: Long? = null,
        val chatType: ChatType,
        val isRead: Boolean,
    )

    companion object {
        /** The params under the name the chat list builds them by. */
        @Suppress("FunctionName")
        fun Params(profileId: Long? = null, groupId: Long? = null, chatType: ChatType, isRead: Boolean) =
            UpdateChatReadStateParams(profileId = profileId, groupId = groupId, chatType = chatType, isRead = isRead)
    }

    override suspend fun doWork(params: UpdateChatReadStateParams) {
        // A null id for the chosen type, or any other chat type, makes the call do nothing.
        when (params.chatType) {
            ChatType.PRIVATE -> params.profileId?.let { id ->
                chatsRepository.setPinned(id, if (params.isRead) true else false)
            }

            ChatType.GROUP -> params.groupId?.let { id ->
                groupRepository.setGroupMuted(id, if (params.isRead) true else false)
            }

            else -> Unit
        }
    }
}
