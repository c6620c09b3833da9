/*
 * Sends an already built group Message to every recipient. The message is split into a pair of
 * itself and its content so that the content can be rewritten on its own. A FileAttachment is
 * first uploaded, or takes an earlier upload's result, and receives the remote id and symmetric
 * key. The content is then encrypted once per recipient with that recipient's public key, and each
 * result is wrapped in a MessageRequest. The whole list goes to messageRepository.listMessages,
 * whose Message is returned after analytics events are logged.
 */
package app.chat.usecase

import app.chat.usecase.GroupSendMessageUseCase.Params
import app.conversation.domain.UploadAttachmentUseCase
import app.contact.Message
import app.contact.Recipient
import app.data.repository.MessageRepository
import app.either.getOrThrow
import app.secure.crypto.MessageCipher
import app.upload.UploadedAttachment
import app.usecase2.UseCase
import ri.AnalyticsTracker
import chat.attachment.FileAttachment
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.conversations.group.message.MessageListRequest
import o.chappme.chapp.android.data.entity.conversations.group.message.MessageRequest
import app.contact.named.*
import chat.attachment.named.*
import o.chappme.chapp.android.data.entity.conversations.group.message.named.*
import app.secure.crypto.named.*
import ri.named.*

class GroupSendMessageUseCase(
    private val fileRepository: UploadAttachmentUseCase,
    private val messageRepository: MessageRepository,
    private val cryptographicManager: MessageCipher,
    private val analyticsLogger: AnalyticsTracker,
) : UseCase<GroupSendMessageUseCase.Params, Message>() {

    // An exception from the upload or from listMessages ends the chain, so analytics only run
    // after a send returns. An empty recipient list still sends an empty MessageListRequest; a
    // missing public key is passed as an empty string and a missing groupId as 0.
    override suspend fun executeOnBackground(param: Params): Message =
        param.message.run {
                // first holds the message metadata and second the content; only second is replaced
                // after an upload, while ids, edit flag and timestamps come from first.
                this to content
            }
            .let { messageDetails ->
                when (val attachment = messageDetails.second.attachment) {
                    is FileAttachment -> messageDetails.copy(
                            second = messageDetails.second.withAttachment(
                                uploadAttachment(
                                    attachment,
                                    param.uploadedAttachment
                                )
                            ))
                    else -> messageDetails
                }
            }
            .let { messageDetails ->
                param.recipients.map { recipient ->
                    MessageRequest(
                        destinationDeviceId = recipient.id,
                        groupId = messageDetails.first.groupId ?: 0L,
                        messageId = messageDetails.first.id,
                        messagePayload = messageDetails.second.let { messageContent ->
                            cryptographicManager.encryptMessage(
                                receiverPublicKey = recipient.publicKey ?: "",
                                message = messageContent
                            )
                        },
                        isEdited = messageDetails.first.isEdited,
                        timestamp = messageDetails.first.timestamp
                    )
                }
            }
            .let(::MessageListRequest)
            .let { messageListRequest ->
                messageRepository.listMessages(
                    param.accountType,
                    messageListRequest
                )
            }.let { message ->
                message.apply {
                    // Analytics read the original param.message, so the media event reflects the
                    // content as it was before the upload; a media event is only logged when
                    // attachmentType is non-null.
                    analyticsLogger.groupSendMessage(param.accountType)
                    param.message.content.attachmentType()?.let { attachmentType ->
                        analyticsLogger.sendGroupMedia(
                            attachmentType = attachmentType,
                            accountType = param.accountType,
                            groupId = param.message.groupId ?: 0L,
                        )
                    }
                }
            }

    // A non-null uploadedAttachment skips a new upload. Otherwise the file path and albumMessageID
    // are uploaded, and getOrThrow throws on failure, so no request is built with an unuploaded
    // file.
    private suspend fun uploadAttachment(
        attachment: FileAttachment,
        uploadedAttachment: UploadedAttachment?
    ): FileAttachment =
        (uploadedAttachment ?: fileRepository.execute(UploadAttachmentUseCase.Params(
            attachment.filePath,
            attachment.albumMessageID,
        )).getOrThrow())
            .let { uploaded ->
                attachment.copy(
                    remoteId = uploaded.id,
                    symmetricKey = uploaded.symmetricKey
                )
            }

    // uploadedAttachment is only used when the message carries a FileAttachment.
    data class Params(
        val accountType: AccountType,
        val recipients: List<Recipient>,
        val message: Message,
        val uploadedAttachment: UploadedAttachment?,
    )
}
