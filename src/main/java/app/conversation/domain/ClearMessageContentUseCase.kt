/*
 * Clears one message's content in three ordered steps. When forAll is set, private and group
 * messages are first deleted through the repository, and other chat types skip this. Next, the
 * directory holding the message's stored attachment is removed. Finally markConversationRead is
 * called with the message id. An exception in an earlier suspend call stops the later steps.
 */
package app.conversation.domain

import app.data.repository.MessageRepository
import app.message2.ChatType
import app.usecase2.UseCase
import java.io.File
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.conversations.chat.DeleteChatMessageRequest
import o.chappme.chapp.android.data.entity.conversations.group.DeleteGroupMessageRequest
import app.data.repository.named.*

class ClearMessageContentUseCase(private val messageRepository: MessageRepository) :
    UseCase<ClearMessageContentUseCase.Params, Unit>() {
    data class Params(
        val accountType: AccountType,
        val destinationId: Long,
        val messageId: String,
        val chatType: ChatType,
        val forAll: Boolean
    )

    override suspend fun executeOnBackground(parameters: Params) {
        with(parameters) {
            if (forAll)
                when (chatType) {
                    ChatType.PRIVATE -> messageRepository.deleteChatMessage(
                        accountType,
                        DeleteChatMessageRequest(messageId, destinationId)
                    )

                    ChatType.GROUP -> messageRepository.deleteGroupMessage(
                        accountType,
                        DeleteGroupMessageRequest(messageId, destinationId)
                    )

                    else -> {}
                }
            // A null result or a null filePath leaves the file system untouched.
            val fileAttachment = messageRepository.fetchMessageDetails(messageId)
            if (fileAttachment?.filePath != null) {
                val file: File = File(fileAttachment.filePath)
                // remove the folder holding the stored attachment
                file.parentFile?.let {
                    it.deleteRecursively()
                }
            }
            // Runs whether or not forAll was set or an attachment existed.
            messageRepository.markConversationRead(messageId)
        }
    }

    /** Where callers add their own ways of building [Params]. */
    companion object
}//this class helps to delete the content of a certain message
