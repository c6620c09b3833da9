/*
 * Builds a group chat Message and stores it locally before it is sent. A non-null resendMessageId
 * loads the stored message and turns it into an edit, a plain resend or a forward. If there is no
 * id, or nothing is stored under it, a new message is built with at most one attachment, taken
 * from an event, a location or a local file, plus an optional quote. The file path copies the file
 * into a per-message subdirectory and derives its MIME type, UTI, blur hash, duration and display
 * name. Every path then sets the sender, and the result goes to reportMessage for edits or to
 * setDelivered otherwise.
 */
package app.chat.usecase

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.chat.dao.ChatSyncStore
import app.contact.Message
import app.contact.toMessageModel
import app.contact.toMessageWithAttachment
import app.data.repository.MessageRepository
import app.event.Event
import app.files.FileStore
import app.files.UtiResolver
import app.image.BitmapEncoder
import app.message2.ChatType
import app.message2.MessageContent
import app.resources.ResourceSource
import app.usecase2.UseCase
import app.utils.MediaUtils
import chat.attachment.Attachment
import chat.attachment.EventAttachment
import chat.attachment.FileAttachment
import chat.attachment.LinkAttachment
import chat.attachment.LocationAttachment
import chat.attachment.LocationEventAttachment
import chat.attachment.MediaType
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import chat.attachment.named.*
import app.message2.named.*
import app.data.entity.named.*
import app.contact.named.*
import app.data.repository.named.*

class CreateGroupMessageUseCase(
    private val contentResolver: ContentResolver,
    private val messageRepository: MessageRepository,
    private val utiController: UtiResolver,
    private val fileGenerator: FileStore,
    private val resourceProvider: ResourceSource,
    private val messageDao: ChatSyncStore
) : UseCase<CreateGroupMessageUseCase.Params, Message>() {

    override suspend fun executeOnBackground(param: Params): Message {
        // If getMediaInfo finds nothing, each branch below yields null, so the elvis falls through
        // to the new-message branch even when a resend id was given.
        val message: Message = (param.resendMessageId?.let { mid ->
            messageDao.getMediaInfo(mid).let { storedMsg ->
                if (param.editMessageText != null) {
                    //This is edit message
                    storedMsg?.copy(
                        isEdited = true,
                        text = param.editMessageText
                    )?.toMessageModel()
                } else {
                    // this is a resend of message
                    if (!param.forwarded) {
                        // A plain resend reuses the stored message unchanged, keeping its id and
                        // timestamps; the forward branch below instead gives it a new uppercase
                        // UUID, marks it read and mine, moves it to param.groupId, clears the
                        // edited flag and restamps serverTimestamp.
                        storedMsg?.toMessageModel()
                    } else {
                        // this is a forward of message
                        storedMsg?.copy(
                            id = UUID.randomUUID().toString().uppercase(),
                            isRead = true,
                            isMine = true,
                            groupId = param.groupId,
                            isEdited = false,
                            serverTimestamp = System.currentTimeMillis() / 1000.0
                        )?.toMessageModel()
                    }
                }
            }
        } ?: run {
            // this is a new message
            UUID.randomUUID().toString().uppercase().let { messageId ->
                val timestamp = System.currentTimeMillis() / 1000.0
                // Both timestamps are seconds as a Double with a millisecond fraction, e.g. 2500
                // ms becomes 2.5; they come from two separate clock reads, so they can differ by a
                // millisecond.
                val serverTimestamp = System.currentTimeMillis() / 1000.0
                // Only one attachment is kept, checked in the order event, location, file; with
                // none of these the message is text only and attachment is null.
                val attachment: Attachment? = when {
                    // Event fields are copied into an EventAttachment; the chat link, streaming
                    // link and location each stay null when the event has none.
                    param.event != null -> param.event.run {
                        EventAttachment(
                            id = id,
                            creatorId = creatorId,
                            title = title,
                            description = description,
                            startTime = startTime,
                            endTime = endTime,
                            coverUrl = cover,
                            linkForChat = param.event.link?.run {
                                LinkAttachment(
                                    url,
                                    title
                                )
                            },
                            linkForStreaming = param.event.linkForStreaming?.run {
                                LinkAttachment(
                                    url,
                                    title
                                )
                            },
                            location = param.event.location?.run {
                                LocationEventAttachment(
                                    address,
                                    name,
                                    latitude,
                                    longitude
                                )
                            },
                            eventStatus = param.event.eventStatus,
                        )
                    }
                    // The location attachment takes the new message id as its own id.
                    param.location != null -> param.location.copy(id = messageId)
                    param.filePath != null -> {
                        val audioRecorded = param.audioRecorded
                        // The cached file is copied into a subdirectory keyed by the message id
                        // and then deleted; copyTo with its default overwrite=false throws if the
                        // target already exists, and the delete only runs after a successful copy.
                        val cachedFile = File(param.filePath)
                        val file = fileGenerator.getFileInSubdirectory(
                            messageId,
                            cachedFile.name
                        )
                        cachedFile.copyTo(file)
                        cachedFile.delete()
                        val uri = Uri.fromFile(file)

                        // Recorded audio gets a fixed MIME type instead of one resolved from the
                        // file; other files use the resolver's answer, or an empty string when it
                        // finds none.
                        val mimeType = if (audioRecorded) {
                            "application/chapp-audio-message"
                        } else {
                            MediaUtils.getMimeType(contentResolver, uri) ?: ""
                        }
                        val uti = utiController.resolveUti(
                            uri,
                            mimeType
                        )
                        // A blur hash is only computed for non-audio images and videos; every
                        // other file gets an empty string.
                        val blurHash = if (!audioRecorded) {
                            when (MediaType.fromMimeType(mimeType)) {
                                MediaType.IMAGE -> {
                                    FileInputStream(file).use { input ->
                                    BitmapFactory.decodeStream(
                                        input,
                                        null,
                                        BitmapFactory.Options().apply {
                                            // Decoding at 1/16 of each dimension keeps the bitmap
                                            // small for hashing, e.g. a 4000x3000 image decodes to
                                            // about 250x187.
                                            inSampleSize = 16
                                        }
                                    )
                                    }?.let { bmp ->
                                        BitmapEncoder.encode(bmp).apply {
                                            // apply frees the bitmap and still returns the encoded
                                            // hash; if decoding failed the result is null and
                                            // becomes an empty blurHash when the attachment is
                                            // built.
                                            bmp.recycle()
                                        }
                                    }
                                }
                                MediaType.VIDEO -> {
                                    // Videos are hashed from a thumbnail; when no thumbnail is
                                    // produced the hash is empty.
                                    MediaUtils.createVideoThumbnail(file)?.let { bmp ->
                                        BitmapEncoder.encode(bmp)
                                    } ?: ""
                                }
                                else -> ""
                            }
                        } else {
                            ""
                        }

                        // remoteId 0 and an empty symmetricKey mark the file as not yet uploaded;
                        // GroupSendMessageUseCase.uploadAttachment fills both in after the upload.
                        // url points at the copy made above, not the deleted cache file.
                        FileAttachment(
                            size = file.length().toInt(),
                            duration = if (audioRecorded) {
                                MediaMetadataRetriever().let { mediaMetadataRetriever ->
                                    try {
                                        // Duration is only read for recorded audio;
                                        // METADATA_KEY_DURATION is a millisecond count returned as
                                        // a string, converted to Int, and a missing value gives 0.
                                        mediaMetadataRetriever.setDataSource(file.absolutePath)
                                        mediaMetadataRetriever.extractMetadata(
                                            MediaMetadataRetriever.METADATA_KEY_DURATION
                                        )
                                    } finally {
                                        // release sits in finally so the retriever is freed even
                                        // when setDataSource throws.
                                        mediaMetadataRetriever.release()
                                    }
                                }?.toInt() ?: 0
                            } else {
                                0
                            },
                            messageId = messageId,
                            remoteId = 0L,
                            symmetricKey = "",
                            mimeType = mimeType,
                            uti = uti,
                            blurHash = blurHash ?: "",
                            url = file.path,
                            fileName = if (audioRecorded) {
                                // Recorded audio is named from a localized string plus an .mp4
                                // extension rather than from the cached file name.
                                resourceProvider.getString(R.string.audio_message) + ".mp4"
                            } else {
                                // Other files drop everything up to and including the first
                                // underscore, e.g. 42_photo.jpg becomes photo.jpg; with no
                                // underscore indexOf returns -1, so the start index is 0 and the
                                // whole name is kept.
                                file.name.substring(
                                    file.name.indexOf("_") + 1
                                )
                            },
                            audioRecorded = audioRecorded
                        )
                    }
                    else -> null
                }
                // A reply quotes the message returned by getChatStatus, linked to the new message
                // id; an unknown reply id leaves the quote null.
                val quote = when (param.replyMessageId) {
                    null -> null
                    else -> messageDao.getChatStatus(param.replyMessageId)?.toMessageWithAttachment(
                        localId = messageId
                    )
                }
                // The group id serves as both the message's groupId and the content's chatId, and
                // new messages start unread.
                Message.EMPTY.copy(
                    id = messageId,
                    timestamp = timestamp,
                    isRead = false,
                    serverTimestamp = serverTimestamp,
                    groupId = param.groupId,
                    content = MessageContent(
                        text = param.messageText,
                        chatId = param.groupId,
                        attachment = attachment,
                        chatType = ChatType.GROUP,
                        quote = quote
                    )
                )
            }
        }).copy(senderId = param.accountId)

        // A non-null editMessageText sends the message id and new text to reportMessage; all other
        // messages go to setDelivered with changeSyncStatus set.
        param.editMessageText?.let { text ->
            message.run {
                messageRepository.reportMessage(
                    id,
                    text
                )
            }
        } ?: run {
            message.run {
                messageRepository.setDelivered(
                    message = message,
                    changeSyncStatus = true
                )
            }
        }
        return message
    }

    // resendMessageId selects the stored-message path, where editMessageText marks an edit and
    // forwarded is only read when there is no edit text; otherwise event, location and filePath
    // are checked in that order.
    data class Params(
        val accountType: AccountType,
        val accountId: Long,
        val messageText: String,
        val groupId: Long,
        val event: Event?,
        val filePath: String?,
        val location: LocationAttachment?,
        val replyMessageId: String?,
        val resendMessageId: String?,
        val forwarded: Boolean,
        val editMessageText: String?,
        val audioRecorded: Boolean
    )
}
