package app.socket

import app.contact.Message
import app.contact.PublicProfile
import app.message2.MessageContent
import app.messages.Coordinates
import app.quote.Quote
import app.secure.crypto.MessageCipher
import chat.attachment.EventAttachment
import o.chappme.chapp.android.data.entity.accounts.AccountType

// Names HandleUpdateMessageUseCase reads the models and the cipher by.

/** A message could not be decrypted: its sender's key is missing or the ciphertext is bad. */
class MessageDecryptionException : Exception()

/** The id of the profile's current key: a key is named by the device it belongs to. */
val PublicProfile.publicKeyId: Long get() = deviceId

val PublicProfile.type: AccountType get() = accountType

/** The id of the key the message was encrypted with: the sender's device. */
val Message.publicKeyId: Long get() = senderDeviceId

val Coordinates.remoteId: Long get() = id

/** The quoted message travels inside the content. */
val MessageContent.replyTo: Quote? get() = quote

val EventAttachment.eventId: Long get() = id

/** An incoming message's content, decrypted with its sender's public key (null when it fails). */
fun MessageCipher.encryptMessage(senderPublicKey: String, encryptedContent: String): MessageContent? =
    decryptMessage(senderPublicKey, encryptedContent)

/**
 * A group system message: version is the time (milliseconds) of the group change it stands for, and
 * the message's times are in seconds.
 */
fun Message.copy(id: String, groupId: Long?, version: Long): Message = Message(
    id, senderId, authorName, forwarded, senderDeviceId, chatId, groupId, version / 1000.0,
    version / 1000.0, isEdited, isRead, isMine, encryptedContent, content, type, sendStatus
)

/**
 * A decrypted message with its content and send state; the quote it replies to is the content's
 * own (replyTo), so it is not stored twice.
 */
@Suppress("UNUSED_PARAMETER")
fun Message.copy(
    replyTo: Quote?,
    forwarded: Boolean,
    chatId: Long?,
    groupId: Long?,
    content: MessageContent,
    state: Int
): Message = Message(
    id, senderId, authorName, forwarded, senderDeviceId, chatId, groupId, timestamp,
    serverTimestamp, isEdited, isRead, isMine, encryptedContent, content, type, state
)

/** The member's profile, as the group change handler reads it. */
val o.chappme.chapp.android.data.entity.conversations.group.MemberGroupNetworkEntity.member:
    o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
    get() = profile

/** Mute settings as the mute command's handler names them: active means muted. */
fun MuteSettingsResponse(
    isActive: Boolean,
    schedule: o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse.Schedule
) = o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse(isActive, schedule)
