package chat.db.entity.named

import app.message2.ChatType

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun ChatEntity(
    messageId: String,
    ownerId: Long,
    serverMessageId: Long?,
    groupId: Long?,
    createdAt: Double,
    isMine: Boolean,
    isRead: Boolean,
    isSynced: Boolean,
    status: Int,
    isDeleted: Boolean,
    isPinned: Boolean,
    chatType: ChatType
) = chat.db.entity.ChatEntity(
    messageId, ownerId, serverMessageId, groupId, createdAt, isSynced, isRead, isMine, status,
    isPinned, isDeleted, chatType
)

fun TextMessageDbEntity(messageId: String, text: String) =
    chat.db.entity.TextMessageDbEntity(messageId, text)

@JvmName("textMessageDbEntityOfContent")
fun TextMessageDbEntity(messageId: String, content: CharSequence) =
    chat.db.entity.TextMessageDbEntity(messageId, content.toString())

fun LocationDbEntity(
    messageId: String,
    locationId: String,
    name: String?,
    address: String?,
    latitude: Double,
    longitude: Double,
    imagePath: String?
) = chat.db.entity.LocationDbEntity(messageId, locationId, name, address, latitude, longitude, imagePath)

fun QuoteFileDbEntity(
    messageId: String,
    timestamp: Long,
    uniformTypeId: String?,
    mimeType: String?,
    key: String?,
    size: Int,
    name: String?,
    blurHash: String?,
    filePath: String?,
    audioRecorded: Boolean,
    duration: Int
) = chat.db.entity.QuoteFileDbEntity(
    size, duration, timestamp, messageId, uniformTypeId, mimeType, key, name, blurHash, filePath,
    audioRecorded
)

fun QuoteLocationDbEntity(
    messageId: String,
    locationId: String?,
    name: String?,
    address: String?,
    latitude: Double,
    longitude: Double,
    imagePath: String?
) = chat.db.entity.QuoteLocationDbEntity(messageId, locationId, name, address, latitude, longitude, imagePath)

fun chat.db.entity.TextMessageDbEntity.copy(
    messageId: String? = this.messageId,
    text: String? = this.text
) = chat.db.entity.TextMessageDbEntity(
    messageId, text
)

fun chat.db.entity.AccountEntity.copy(
    messageId: String? = this.messageId
) = chat.db.entity.AccountEntity(
    this.size, this.duration, this.id, messageId, this.uniformTypeId, this.mimeType, this.key,
    this.name, this.blurHash, this.filePath, this.audioRecorded
)

fun chat.db.entity.LocationDbEntity.copy(
    messageId: String? = this.messageId
) = chat.db.entity.LocationDbEntity(
    messageId, this.id, this.name, this.address, this.latitude, this.longitude, this.imagePath
)

fun chat.db.entity.SystemMessageDbEntity.copy(
    messageId: String? = this.messageId,
    id: String? = messageId,
    text: String? = this.text,
    authorId: Long = this.initializerId,
    targetId: Long = this.memberId,
    type: Int = this.type
) = chat.db.entity.SystemMessageDbEntity(
    id, text, authorId, targetId, type
)

fun chat.db.entity.ChatEntity.copy(
    id: String? = this.id,
    chatId: Long? = this.chatId,
    isEdited: Boolean = this.isEdited,
    isOutgoing: Boolean = this.isMine,
    status: Int = this.sendStatus,
    downloadStatus: Int = status,
    isForwarded: Boolean = this.forwarded,
    chatType: ChatType? = this.chatType
) = chat.db.entity.ChatEntity(
    id, this.senderId, chatId, this.groupId, this.serverTimestamp, isEdited, this.isRead,
    isOutgoing, downloadStatus, isForwarded, this.deleted, chatType
)
