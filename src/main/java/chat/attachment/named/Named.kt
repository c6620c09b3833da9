package chat.attachment.named

import chat.attachment.EventAttachment
import chat.attachment.FileAttachment
import chat.attachment.LinkAttachment
import chat.attachment.LocationAttachment
import chat.attachment.LocationEventAttachment
import o.chappme.chapp.android.data.entity.accounts.Avatar

// Kotlin callers name the arguments of these Java classes' constructors and copies; each
// function hands on to the constructor.

fun FileAttachment(
    size: Int,
    duration: Int,
    messageId: String,
    remoteId: Long,
    symmetricKey: String,
    mimeType: String,
    uti: String,
    blurHash: String,
    url: String,
    fileName: String,
    audioRecorded: Boolean
) = FileAttachment(
    size, duration, remoteId, messageId, uti, mimeType, symmetricKey, fileName, blurHash, url,
    audioRecorded
)

fun FileAttachment(
    id: Long,
    attachmentId: String,
    titleAlt: String,
    data: String,
    size: Int,
    duration: Int,
    fileTypeIdentifier: String,
    resolverId: String,
    mimeType: String,
    name: String,
    audioRecorded: Boolean
) = FileAttachment(
    size, duration, id, attachmentId, fileTypeIdentifier, mimeType, resolverId, name, data, titleAlt,
    audioRecorded
)

fun FileAttachment.copy(
    id: Long = this.id,
    key: String = this.key,
    remoteId: Long = id,
    symmetricKey: String = key,
    filePath: String = this.filePath
) = FileAttachment(
    size, duration, remoteId, albumMessageID, uti, mimeType, symmetricKey, name, blurHash, filePath,
    audioRecorded
)

fun EventAttachment(
    id: Long,
    creatorId: Long,
    title: String,
    description: String?,
    startTime: Long,
    endTime: Long,
    coverUrl: Avatar,
    linkForChat: LinkAttachment?,
    linkForStreaming: LinkAttachment?,
    location: LocationEventAttachment?,
    eventStatus: Int
) = EventAttachment(
    id, creatorId, coverUrl, title, description, startTime, endTime, linkForChat, linkForStreaming,
    location, eventStatus
)

fun LocationAttachment.copy(messageId: String = this.messageId, id: String = this.id) =
    LocationAttachment(messageId, id, name, address, latitude, longitude, imagePath)

/** The location as the attachment of the message attachmentId. */
fun LocationAttachment(attachmentId: String, location: LocationAttachment) =
    LocationAttachment(
        attachmentId, location.id, location.name, location.address, location.latitude,
        location.longitude, location.imagePath
    )

/** The content with the attachment replaced (MessageContent.withAttachment), as the send use cases call it. */
fun app.message2.MessageContent.withAttachment(attachment: chat.attachment.Attachment): app.message2.MessageContent =
    app.message2.MessageContent.withAttachment(this, attachment)

/** The kind of the content's attachment as analytics reports it. */
fun app.message2.MessageContent.attachmentType(): chat.attachment.AttachmentType? = getAttachmentType()
