package app.usecase3

import app.usecase2.UseCase
import app.contact.NotificationRequestChatMessage
import app.message.Message
import app.data.repository.NotificationRepository
import app.secure.crypto.MessageCipher
import app.files.FileStore
import app.resources.ResourceSource
import chat.attachment.FileAttachment
import chat.attachment.LocationAttachment
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity
import app.contact.named.*
import app.data.repository.named.*

class ObtainNotificationRequestChatMessageUseCase(
    private val repository: NotificationRepository,
    private val cryptographicManager: MessageCipher,
    private val fileGenerator: FileStore,
    private val resourcesProvider: ResourceSource,
) : UseCase<ObtainNotificationRequestChatMessageUseCase.Params, NotificationRequestChatMessage>() {

    /**
     * Any exception, whether from the update, decryption or file lookup, is swallowed. The caller
     * then gets the default text with readyToAccept false.
     */
    override suspend fun doWork(params: Params): NotificationRequestChatMessage {
        return try {
            val notification = repository.updateNotification(
                notificationId = params.notificationId,
                accountType = params.accountType
            )

            val initialMessage = extractAttachment(notification)
                ?: getDefaultChatMessage(params.accountType)

            NotificationRequestChatMessage(
                chatMessage = initialMessage,
                readyToAccept = notification.switchAvailable ?: false
            )
        } catch (e: Exception) {
            NotificationRequestChatMessage(
                chatMessage = getDefaultChatMessage(params.accountType),
                readyToAccept = false
            )
        }
    }

    /**
     * Returns null when the source is not a chat, there are no unread messages, the key is absent,
     * decryption fails or the attachment kind is unknown. The caller then falls back to the
     * default text.
     */
    private fun extractAttachment(notification: NotificationNetworkEntity): Message? {
        val chatEntity = notification.source as? ChatNetworkEntity ?: return null
        // Only the last entry of the unread list is shown.
        val lastMessage = chatEntity.unreadMessageNetworkEntities.lastOrNull() ?: return null
        val secretKey = notification.initializer.value ?: return null

        val decryptedMessage = cryptographicManager.decryptMessage(secretKey, lastMessage.encryptedContent) ?: return null
        val attachment = decryptedMessage.attachment ?: return Message.TextMessage(decryptedMessage.text)

        // Branch order matters: a recorded-audio file is matched before the media and generic file
        // checks, so it is never shown as media or as a document.
        return when {
            attachment is FileAttachment && attachment.audioRecorded -> {
                val audioFile = fileGenerator.getFileInSubdirectory(attachment.albumMessageID, attachment.name)
                Message.AudioRecordMessage(attachment.id, attachment.key, audioFile.path, audioFile.exists(), attachment.duration)
            }

            attachment is FileAttachment && attachment.isMedia() -> {
                val file = fileGenerator.getFileInSubdirectory(attachment.albumMessageID, attachment.name)
                Message.MediaMessage(attachment.id, attachment.key, file.path, file.exists(), attachment.blurHash)
            }

            attachment is FileAttachment -> {
                Message.DocumentMessage(attachment.size, attachment.name)
            }

            attachment is LocationAttachment -> {
                val file = fileGenerator.getFileInSubdirectory(attachment.messageId, attachment.name)
                Message.LocationMessage(attachment.latitude, attachment.longitude, file.absolutePath, file.exists())
            }

            else -> null
        }
    }

    private fun getDefaultChatMessage(accountType: AccountType): Message.TextMessage {
        // Exhaustive over AccountType, so adding a new type breaks compilation until it gets a
        // text here.
        val text = when (accountType) {
            AccountType.PERSONAL -> resourcesProvider.getString(R.string.chat_request_default_message_personal)
            AccountType.BUSINESS -> resourcesProvider.getString(R.string.chat_request_default_message_work)
        }
        return Message.TextMessage(text)
    }

    data class Params(val accountType: AccountType, val notificationId: Long)
}
