package app.converter;

import app.contact.Contact;
import app.contact.PublicProfile;
import app.contacts.ContactWithProfile;
import app.quote.QuoteFileAttachment;
import chat.attachment.FileAttachment;
import chat.db.entity.FileDbEntity;
import chat.db.entity.QuoteFileDbEntity;
import dbentity.ProfileDbEntity;

/**
 * The entity mappers' (EntityMappers) conversions of stored rows: profiles and contacts hand on to
 * mapper.ContactConverter; files and quoted files are built field for field from their rows.
 */
public final class ContactConverter {
    private ContactConverter() {
    }

    /** The chats row of a chat (mapper.ContactConverter.toChatState). */
    public static app.data.entity.ChatState toEntity(app.contact.Chat chat) {
        return mapper.ContactConverter.toChatState(chat);
    }

    /** The messages row of a message (MessageEntityMappers.toChatEntity). */
    public static chat.db.entity.ChatEntity toChatEntity(app.contact.Message message) {
        return app.data.mapper.MessageEntityMappersKt.toChatEntity(message);
    }

    public static PublicProfile toPublicProfile(ProfileDbEntity entity) {
        return mapper.ContactConverter.toPublicProfile(entity);
    }

    public static Contact toContact(ContactWithProfile contactWithProfile) {
        return mapper.ContactConverter.convert(contactWithProfile);
    }

    /** The inverse of the quote_file row ChatSyncStore writes: its timestamp holds the file's id. */
    public static QuoteFileAttachment toQuoteFileAttachment(QuoteFileDbEntity file) {
        return new QuoteFileAttachment(file.size, file.duration, file.timestamp, file.messageId, file.uniformTypeId,
                file.mimeType, file.key, file.name, file.blurHash, file.filePath, file.audioRecorded);
    }

    public static FileAttachment toFileAttachment(FileDbEntity file) {
        return new FileAttachment(file.duration, file.state, file.size, file.messageId, file.uti, file.mimeType,
                file.key, file.name, file.blurHash, file.filePath, file.isVoice);
    }
}
