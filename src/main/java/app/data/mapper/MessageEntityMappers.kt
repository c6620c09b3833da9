package app.data.mapper

import app.contact.Message
import app.contact.PublicProfile
import chat.attachment.FileAttachment
import chat.db.entity.AccountEntity
import chat.db.entity.ChatEntity
import dbentity.ProfileDbEntity
import mapper.ContactConverter

// The rows MessageRepositoryImpl stores for a message and its file, and the models it reads back.

/** The messages row of this message; a message being stored is not deleted. */
fun Message.toChatEntity(): ChatEntity = ChatEntity(
    id, senderId, chatId, groupId, serverTimestamp, isEdited, isRead, isMine, sendStatus, forwarded,
    false, content.chatType
)

/** The attachments row of a message's file. */
fun FileAttachment.toAttachmentEntity(): AccountEntity = ContactConverter.toAccountEntity(this)

/** A stored attachment as the message's file, field for field (the inverse of toAttachmentEntity). */
fun AccountEntity.toFileAttachment(): FileAttachment = FileAttachment(
    size, duration, id, messageId, uniformTypeId, mimeType, key, name, blurHash, filePath, audioRecorded
)

/** A stored public profile as the domain model. */
fun ProfileDbEntity.toDomainProfile(): PublicProfile = ContactConverter.toPublicProfile(this)
