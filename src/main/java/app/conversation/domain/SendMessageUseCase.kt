/*
 * Sends one message by checking the receiver key, uploading a file attachment unless an upload
 * result was passed in, encrypting the content with the receiver's public key and posting it
 * through the message repository. On an HTTP 422 response it fetches and saves the receiver's
 * profile, then encrypts again with the refreshed key and sends once more with the new device id.
 * Analytics are recorded only after a send returns, and other failures reach the caller.
 */
package app.conversation.domain

import ri.AnalyticsTracker
import app.contact.Message
import app.data.repository.MessageRepository
import app.data.repository.ProfileRepository
import app.either.getOrThrow
import app.message2.MessageContent
import app.message2.MessageKind
import app.resources.ResourceSource
import app.secure.crypto.MessageCipher
import app.upload.UploadedAttachment
import app.usecase2.UseCase
import chat.attachment.FileAttachment
import retrofit2.HttpException
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.conversations.SendMessageNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.SendMessageRequest
import app.data.repository.named.*
import app.contact.named.*
import chat.attachment.named.*
import o.chappme.chapp.android.data.entity.conversations.named.*

/**
 * Use case responsible for sending a single composed conversation message.
 *
 * The class performs upload preparation, client-side encryption, network submission, and
 * analytics tracking as one domain operation.
 */
class SendMessageUseCase(
    private val uploadAttachmentUseCase: UploadAttachmentUseCase,
    private val messageRepository: MessageRepository,
    private val cryptographicManager: MessageCipher,
    private val resourceProvider: ResourceSource,
    private val profileRepository: ProfileRepository,
    private val analyticsLogger: AnalyticsTracker,
) : UseCase<SendMessageUseCase.Params, Message>() {

    companion object

    // Inputs for one send. When uploadedAttachment is present it replaces the upload step for a
    // file attachment, and clientId, timestamp and isEdited are copied unchanged into both the
    // first and the retried request.
    data class Params(
        val accountType: AccountType,
        val clientId: String,
        val timestamp: Double,
        val isEdited: Boolean,
        /**
         * Content of the message to be sent.
         */
        val content: MessageContent,
        /**
         * Public profile id of the destination user.
         */
        val publicProfileId: Long,
        /**
         * Public profile device id of the destination user.
         */
        val publicProfileDeviceId: Long,
        /**
         * Public encryption key of the destination user.
         */
        val publicKey: String?,
        val uploadedAttachment: UploadedAttachment?
    )

    override suspend fun executeOnBackground(params: Params): Message {
        val receiverPublicKey = params.publicKey
        /**
         * Null and empty keys both fail here, before any upload or network work, with a localized
         * string as the exception message.
         */
        if (receiverPublicKey.isNullOrEmpty()) {
            val message = resourceProvider.getString(R.string.user_dont_have_key)
            throw IllegalStateException(message)
        }

        var content = params.content
        val attachment = content.attachment
        /**
         * Only file attachments are uploaded, and the content is rebuilt with the uploaded copy so
         * that the encrypted payload carries its id and key.
         */
        if (attachment is FileAttachment) {
            val uploadedAttachment = uploadAttachment(attachment, params.uploadedAttachment)
            content = content.withAttachment(uploadedAttachment)
        }

        /**
         * The post-upload content is encrypted here and is also the content passed to the 422
         * retry, so the file is not uploaded a second time.
         */
        val encryptedContent = cryptographicManager.encryptMessage(receiverPublicKey, content)

        val messageEntity = SendMessageNetworkEntity(
            destination = params.publicProfileId,
            deviceId = params.publicProfileDeviceId,
            clientId = params.clientId,
            encryptedContent = encryptedContent,
            timestamp = params.timestamp,
            edited = params.isEdited
        )

        try {
            val messageRequest = SendMessageRequest(sendMessageNetworkEntity = messageEntity)
            val message = messageRepository.sendMessage(params.accountType, messageRequest)

            // Tracking reads params.content, the content as passed in before upload, to work out
            // the attachment type and text kind.
            trackSend(params)

            return message
        } catch (throwable: Exception) {
            // 422: the stored profile is outdated, refresh it and retry once
            if (throwable is HttpException && throwable.code == 422) {
                return tryToUpdateProfileAndSendAgain(params, content, messageEntity)
            }

            // Any other failure, including HTTP errors with a code other than 422, is rethrown
            // unchanged.
            throw throwable
        }
    }

    // The kind is TEXT only for non-empty text and null otherwise, so a photo without a caption
    // logs a null kind and then a media event for its type. The media event is skipped when there
    // is no attachment type.
    private fun trackSend(params: Params) {
        val type = params.content.attachmentType()
        val kind = if (params.content.text.isEmpty()) null else MessageKind.TEXT

        analyticsLogger.sendMessage(params.accountType, params.publicProfileId, kind, type)

        type?.let { attachmentType ->
            analyticsLogger.sendUserMedia(attachmentType, params.accountType, params.publicProfileId)
        }
    }

    // The retry has no catch, so a second failure of any kind, including another 422, reaches the
    // caller.
    private suspend fun tryToUpdateProfileAndSendAgain(
        params: Params,
        content: MessageContent,
        messageEntity: SendMessageNetworkEntity
    ): Message {
        val newProfile = profileRepository.updateProfileSettings(
            destinationProfileId = params.publicProfileId,
            accountType = params.accountType
        )

        // The refreshed profile is saved before resending, so it stays stored even if the retry
        // fails.
        profileRepository.saveProfile(newProfile)

        // Prefers the refreshed key and falls back to params.publicKey, which the first check
        // already found non-empty.
        val receiverPublicKey = newProfile.publicKey ?: params.publicKey
        ?: throw IllegalStateException(
            resourceProvider.getString(R.string.user_dont_have_key)
        )

        val encrypted = cryptographicManager.encryptMessage(receiverPublicKey, content)

        // Destination, client id, timestamp and edit flag are taken from the first request, so
        // only the device id and the ciphertext change.
        val request = SendMessageRequest(
            SendMessageNetworkEntity(
                destination = messageEntity.destination,
                deviceId = newProfile.deviceId,
                clientId = messageEntity.clientId,
                encryptedContent = encrypted,
                timestamp = messageEntity.timestamp,
                edited = messageEntity.edited
            )
        )

        val message = messageRepository.sendMessage(
            params.accountType,
            request
        )

        trackSend(params)

        return message
    }

    // Returns a copy of the attachment with the upload's id and symmetric key. A given upload
    // result is used as it is, and otherwise the file path and album message id are uploaded and
    // getOrThrow raises any failure.
    private suspend fun uploadAttachment(
        attachment: FileAttachment,
        uploadedAttachment: UploadedAttachment?
    ): FileAttachment {
        var uploadedAttachment = uploadedAttachment

        if (uploadedAttachment == null) {
            uploadedAttachment = uploadAttachmentUseCase.execute(
                UploadAttachmentUseCase.Params(
                    filePath = attachment.filePath,
                    messageId = attachment.albumMessageID
                )
            ).getOrThrow()
        }

        return attachment.copy(
            id = uploadedAttachment.id,
            key = uploadedAttachment.symmetricKey
        )
    }
}
