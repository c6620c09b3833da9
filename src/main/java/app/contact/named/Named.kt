package app.contact.named

import app.contact.AccountsPair
import app.contact.Account
import app.contact.Contact
import app.contact.Country
import app.contact.Group
import app.contact.MemberOfGroup
import app.message2.MessageContent
import app.contact.NotificationRequestChatMessage
import app.contact.PublicProfile
import app.contact.ShortContactData
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.Avatar

// Kotlin callers name the arguments of these Java classes' constructors and copies; each
// function hands on to the constructor.

/** isMyNotes picks the group type code: 2 for MY_NOTES, 1 for GENERAL. */
fun Group(
    id: Long,
    name: String,
    description: String?,
    avatar: Avatar,
    protected: Boolean,
    authorities: List<MemberOfGroup>,
    accountType: AccountType,
    hasMissedChats: Boolean,
    mutedUntil: Long?,
    isMyNotes: Boolean,
    pin: Boolean = false
) = Group(
    id, name, description, avatar, protected, authorities, accountType, hasMissedChats, mutedUntil,
    pin, if (isMyNotes) 2 else 1
)

fun Country(countryCode: String, emoji: String, name: String, shortName: String) =
    Country(countryCode, emoji, name, shortName)

fun AccountsPair(personalAccount: Account?, businessAccount: Account?) =
    AccountsPair(personalAccount, businessAccount)

fun ShortContactData(localId: String, lookupKey: String, numbers: Set<String>) =
    ShortContactData(localId, lookupKey, numbers)

fun NotificationRequestChatMessage(chatMessage: app.message.Message, readyToAccept: Boolean) =
    NotificationRequestChatMessage(chatMessage, readyToAccept)

fun app.contact.MemberOfGroup.copy(
    id: Long = this.id,
    profile: PublicProfile? = this.profile,
    joinedAt: Long? = this.joinedAt,
    groupId: Long = this.groupId,
    status: app.contact.MemberOfGroup.MemberStatus = this.status
) = app.contact.MemberOfGroup(
    id, groupId, this.contact, profile, joinedAt, this.role, status
)

fun app.contact.Contact.copy(
    localId: String = this.localId,
    lookupKey: String = this.lookupKey,
    name: String = this.name,
    numbers: Set<String> = this.phoneNumbers,
    publicProfile: PublicProfile? = this.publicProfile
) = app.contact.Contact(
    localId, lookupKey, name, numbers, publicProfile
)

fun app.contact.Message.copy(
    id: String = this.id,
    senderId: Long = this.senderId,
    initializerId: Long = senderId,
    authorName: String = this.authorName,
    author: String = authorName,
    forwarded: Boolean = this.forwarded,
    chatId: Long? = this.chatId,
    groupId: Long? = this.groupId,
    timestamp: Double = this.timestamp,
    sentAt: Double = timestamp,
    serverTimestamp: Double = this.serverTimestamp,
    createdAt: Double = serverTimestamp,
    isEdited: Boolean = this.isEdited,
    isRead: Boolean = this.isRead,
    isMine: Boolean = this.isMine,
    content: MessageContent = this.content,
    text: MessageContent = content,
    status: Int = this.sendStatus
) = app.contact.Message(
    id, initializerId, author, forwarded, this.senderDeviceId, chatId, groupId, sentAt, createdAt,
    isEdited, isRead, isMine, this.encryptedContent, text, this.type, status
)

/** The constructor's own names, for callers that name only some arguments. */
fun Group(
    id: Long,
    name: String,
    description: String?,
    avatar: Avatar,
    isRead: Boolean,
    listOfMemberGroups: List<MemberOfGroup>,
    accountType: AccountType,
    isMuted: Boolean,
    mutedTill: Long?,
    pin: Boolean,
    groupType: Int
) = Group(id, name, description, avatar, isRead, listOfMemberGroups, accountType, isMuted, mutedTill, pin, groupType)
