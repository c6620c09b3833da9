/*
 * Builds an outgoing private message for a profile and hands it to the message repository, as a
 * new message, an edit, a forwarded copy or a resend. executeOnBackground first resolves the chat
 * id, creating the chat and a request system message when none exists. It then either builds a
 * fresh message with buildLocalMessage or loads the stored one by resendMessageId and adjusts it.
 * buildLocalMessage moves any file into a per-message subdirectory and adds a base64 preview or a
 * recording duration, or wraps a location. The result is sent with status 3 and returned.
 */
package app.conversation.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.chat.dao.ChatSyncStore
import app.contact.Message
import app.contact.toMessageWithAttachment
import app.contact.toPrivateMessage
import app.data.entity.ChatState
import app.data.repository.AccountSession
import app.data.repository.ConversationRepository
import app.data.repository.MessageRepository
import app.files.FileStore
import app.files.UtiResolver
import app.image.BitmapEncoder
import app.location.Location2
import app.message2.ChatType
import app.message2.MessageContent
import app.resources.ResourceSource
import app.usecase2.UseCase
import app.utils.MediaUtils
import chat.attachment.AttachmentType
import chat.attachment.FileAttachment
import chat.attachment.LocationAttachment
import chat.attachment.MediaType
import chat.db.entity.SystemMessageDbEntity
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import util.toDbEntity
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import java.util.UUID
import chat.attachment.named.*
import app.message2.named.*
import app.contact.named.*
import app.chat.model.named.*
import chat.db.entity.named.*
import app.utils.named.*
import app.data.entity.named.*

class CreateChatMessageUseCase(
    private val contentResolver: android.content.ContentResolver,
    private val chatsRepository: ConversationRepository,
    private val messageRepository: MessageRepository,
    private val authRepository: AccountSession,
    private val resourceProvider: ResourceSource,
    private val utiController: UtiResolver,
    private val messageDao: ChatSyncStore,
    private val fileGenerator: FileStore
) : UseCase<CreateChatMessageUseCase.Params, Message>() {

    // Requires a public key: without one it throws before any chat is created or anything is sent.
    // getChatId runs before the resend lookup, so even an edit can create a chat when none exists
    // for the profile.
    override suspend fun executeOnBackground(params: Params): Message {
        if (params.publicKey == null)
            throw IllegalStateException(
                resourceProvider.getString(R.string.user_dont_have_key).toString()
            )
        val chatId = getChatId(params.profileId)
        val message =
            if (params.resendMessageId == null)
                buildLocalMessage(chatId, params)
            else {
                // Edit text is checked before forwarded, so when both are set the message is
                // edited, not forwarded. A null lookup result falls through to building a
                // brand-new message.
                val editedChatStatusEntity = messageDao.getChatSettings(params.resendMessageId)
                    ?.let { chatStatusEntity ->
                        if (params.editMessageText != null)
                            // The id stays unchanged so sendMessageEdit targets the original
                            // message. If the stored message has no text entity, the text stays
                            // null and only the edited flag is set.
                            chatStatusEntity.copy(
                                textMessageDbEntity = chatStatusEntity.textMessageDbEntity?.copy(text = params.editMessageText),
                                messageDbEntity = chatStatusEntity.messageDbEntity.copy(isEdited = true)
                            )

                        else if (params.forwarded) {
                            // A forwarded copy gets a fresh id and is placed into the current chat
                            val forwardedMessageId = UUID.randomUUID().toString().uppercase(Locale.ROOT)
                            // Every child entity is re-keyed to the new id so text, attachment and
                            // location stay linked to the copy rather than the source message.
                            chatStatusEntity.copy(
                                messageDbEntity = chatStatusEntity.messageDbEntity.copy(
                                    id = forwardedMessageId,
                                    chatId = chatId,
                                    isEdited = false,
                                    isForwarded = true,
                                    status = 3,
                                    isOutgoing = true,
                                    chatType = ChatType.PRIVATE
                                ),
                                textMessageDbEntity = chatStatusEntity.textMessageDbEntity?.copy(messageId = forwardedMessageId),
                                attachmentDbEntity = chatStatusEntity.attachmentDbEntity?.copy(messageId = forwardedMessageId),
                                locationDbEntity = chatStatusEntity.locationDbEntity?.copy(messageId = forwardedMessageId),
                            )
                        }
                        else
                            chatStatusEntity
                    }
                    ?.toPrivateMessage()

                // When the stored message is not found, a new message with a fresh id is built
                // from params, so resending an unknown id still sends something.
                val resendingMessage = if (editedChatStatusEntity != null)
                    editedChatStatusEntity
                else {
                    buildLocalMessage(chatId, params)
                }
                resendingMessage
            }

        // Every outgoing message is handed over with status 3
        val sendingMessage = message.copy(status = 3)
        // An edit sends only the id and new text, but the full message with status 3 is still
        // returned to the caller.
        if (params.editMessageText != null)
            messageRepository.sendMessageEdit(sendingMessage.id, params.editMessageText)
        else
            messageRepository.sendMessage(sendingMessage, true)
        return sendingMessage
    }

    // Reuses the existing private chat for the profile; otherwise createInitialChat saves one and
    // its id is used.
    suspend fun getChatId(profileId: Long): Long =
        chatsRepository.getPrivateChat(profileId) ?: createInitialChat(profileId).id

    // Saves an empty chat for the profile, then stores a type 2 system message carrying the
    // localized request text in that chat.
    suspend fun createInitialChat(profileId: Long): ChatState {
        val chatState = ChatState.EMPTY.copy(profileId = profileId)
        chatsRepository.saveChat(chatState)
        val chatTimestamp = chatState.id
        // The same uuid, upper-cased in both places, is the message id and the system row's
        // messageId, which keeps the two rows matched.
        val systemMessageUuid: String = UUID.randomUUID().toString()
        val systemMessage = Message.EMPTY.copy(
            id = systemMessageUuid.uppercase(Locale.ROOT),
            chatId = chatTimestamp,
        ).toDbEntity()
        val systemMessageDb = SystemMessageDbEntity.empty().copy(
            messageId = systemMessageUuid.uppercase(Locale.ROOT),
            text = resourceProvider.getString(R.string.you_have_sent_request),
            type = 2
        )
        messageDao.linkParticipant(systemMessage, systemMessageDb)
        return chatState
    }

    // initializerId is the id of the account of params.accountType, or 0 when there is no holder
    // or no such account. Both times are in seconds as Double, e.g. 1700000000123 ms gives
    // 1700000000.123. They come from two separate clock reads, so they can differ by a
    // millisecond.
    fun buildLocalMessage(chatId: Long, params: Params): Message {
        val messageUuid = UUID.randomUUID().toString().uppercase(Locale.ROOT)
        val message = Message.EMPTY.copy(
            id = messageUuid,
            initializerId = authRepository.getAccountsHolder()?.accountsByType()
                ?.get(params.accountType)?.id?.toLong() ?: 0L,
            chatId = chatId,
            sentAt = System.currentTimeMillis() / 1000.0,
            createdAt = System.currentTimeMillis() / 1000.0
        )

        // Location wins when both location and filePath are set; with neither, the message has no
        // attachment.
        val attachment = when {
            params.location != null -> {
                LocationAttachment(
                    attachmentId = messageUuid,
                    location = params.location.toUserModel()
                )
            }

            params.filePath != null -> {
                val file = File(params.filePath)
                val fileName = file.name
                // Copy then delete moves the file under the message uuid. copyTo does not
                // overwrite by default and throws if the target exists, and the source is deleted
                // only after a successful copy.
                val newFile = fileGenerator.getFileInSubdirectory(messageUuid, fileName)
                file.copyTo(newFile)
                file.delete()
                val audioUri = Uri.fromFile(newFile)
                var data: String
                // Recordings get a fixed mime type; other files use the resolved type, or an empty
                // string when it cannot be found.
                val mimeType: String =
                    if (params.audioRecorded)
                        "application/chapp-audio-message"
                    else
                        MediaUtils.getMimeType(
                            contentResolver = contentResolver,
                            source = audioUri
                        ).orEmpty()
                val fileTypeIdentifier = utiController.resolveUti(audioUri, mimeType)

                // Only non-recorded files get a preview. Images and videos (ordinals 0 and 2) are
                // encoded; every other type gets an empty string.
                if (params.audioRecorded)
                    data = ""
                else
                    when (MediaType.fromMimeType(mimeType).ordinal) {

                        // image
                        0 -> {
                            val inputStream = FileInputStream(newFile)
                            val options = BitmapFactory.Options()
                            // Decodes at 1/16 of each dimension, e.g. 4000×3000 becomes about
                            // 250×187, which keeps the base64 preview small. The bitmap is
                            // recycled right after encoding.
                            options.inSampleSize = 16
                            val bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                            data = bitmap?.let {
                                val testString = BitmapEncoder.encodeToBase64(it)
                                it.recycle()
                                testString
                            }.orEmpty()
                        }

                        // video
                        2 -> {
                            val videoFrame: Bitmap? = MediaUtils.createVideoThumbnail(newFile)
                            data = videoFrame?.let { BitmapEncoder.encodeToBase64(it) }.orEmpty()
                        }

                        else -> {
                            data = ""
                        }
                    }

                with(newFile) {
                    // The display name drops everything up to the first underscore at or after
                    // index 6, e.g. "IMG_20_photo.jpg" becomes "photo.jpg". With no such
                    // underscore, indexOf gives -1 and the whole name is kept. size is the file
                    // length truncated to Int.
                    FileAttachment(
                        id = 0L,
                        attachmentId = messageUuid,
                        titleAlt = path,
                        data = data,
                        size = length().toInt(),
                        duration = if (params.audioRecorded) {
                            // Duration comes from the file metadata in milliseconds, 0 when
                            // absent. release runs in finally so the retriever is freed even when
                            // setDataSource throws; the exception still propagates.
                            MediaMetadataRetriever().run {
                                try {
                                    setDataSource(absolutePath)
                                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()
                                        ?: 0
                                } finally {
                                    release()
                                }
                            }
                        } else {
                            0
                        },
                        fileTypeIdentifier = fileTypeIdentifier,
                        resolverId = "",

                        mimeType = mimeType,
                        name = if (params.audioRecorded)
                            "${resourceProvider.getString(R.string.audio_message)}.mp4"
                        else
                            name.substring(name.indexOf("_", 6) + 1),
                        audioRecorded = params.audioRecorded
                    )
                }
            }

            else -> null
        }

        // The quote is the stored message for replyMessageId converted with the new message's
        // uuid, or null when there is no reply id or no stored message.
        val content = MessageContent(
            text = params.messageText,
            0L,
            attachment = attachment,
            quote = params.replyMessageId?.let {
                messageDao.getChatStatus(it)?.toMessageWithAttachment(
                    messageUuid
                )
            },
            channelType = ChatType.PRIVATE,
            "",
            false
        )

        return message.copy(
            content = content
        )
    }

    // Carries everything one send needs. resendMessageId selects the reuse path, and
    // editMessageText and forwarded choose how the stored message is changed.
    data class Params(
        val accountType: AccountType,
        val messageText: String,
        val publicKey: String?,
        val profileId: Long,
        val filePath: String?,
        val location: Location2?,
        val replyMessageId: String?,
        val resendMessageId: String?,
        val forwarded: Boolean,
        val editMessageText: String?,
        val audioRecorded: Boolean
    )
}
