package mapper

import app.contact.PublicProfile
import dbentity.PersonName
import dbentity.ProfileDbEntity

/**
 * Maps a contact's public profile between its Room row and its domain model, field for field.
 */
object ContactConverter {

    @JvmStatic
    fun toPublicProfile(entity: ProfileDbEntity): PublicProfile = PublicProfile(
        entity.remoteId,
        entity.localId,
        entity.name?.firstName,
        entity.name?.lastName,
        entity.avatar,
        entity.company,
        entity.email,
        entity.publicKey,
        entity.deviceId,
        entity.timezone,
        entity.title,
        entity.accountType,
        entity.isVerified,
        entity.deleted,
    )

    /** The attachments row of a message's file (ChatSyncStore.insertMessageContent). */
    @JvmStatic
    fun toAccountEntity(file: chat.attachment.FileAttachment): chat.db.entity.AccountEntity =
        chat.db.entity.AccountEntity(
            file.size, file.duration, file.id, file.albumMessageID, file.uti, file.mimeType, file.key,
            file.name, file.blurHash, file.filePath, file.audioRecorded
        )

    /** toDbEntity, under the name the group DAO's helpers call it by. */
    @JvmStatic
    fun fromProfile(profile: PublicProfile): ProfileDbEntity = toDbEntity(profile)

    @JvmStatic
    fun toDbEntity(profile: PublicProfile): ProfileDbEntity = ProfileDbEntity(
        profile.remoteId,
        profile.deviceId,
        profile.localId,
        PersonName(profile.firstName, profile.lastName),
        profile.avatar,
        profile.company,
        profile.email,
        profile.publicKey,
        profile.timezone,
        profile.title,
        profile.accountType,
        profile.isVerified,
        profile.deleted,
    )

    /** toDbEntity, under the name NotificationsRepositoryImpl calls it by. */
    @JvmStatic
    fun toProfileEntity(profile: PublicProfile): ProfileDbEntity = toDbEntity(profile)

    /** The chats row of a chat; a chat from the server is not pinned. */
    @JvmStatic
    fun toChatState(chat: app.contact.Chat): app.data.entity.ChatState = app.data.entity.ChatState(
        chat.profileId, chat.id, chat.chatStatus, chat.muted, chat.mutedTill, chat.updatedAt, chat.insertedAt,
        chat.isRead, false
    )

    /** A stored contact as the phonebook model, with its matched profile if it has one. */
    @JvmStatic
    fun convert(contact: app.contacts.ContactWithProfile): app.contact.Contact = app.contact.Contact(
        contact.contact.localId,
        contact.contact.lookupKey,
        contact.contact.name,
        contact.contact.phoneNumbers,
        contact.profile?.let(::toPublicProfile),
    )
}
