package app.chat.model;

import chat.db.entity.ChatEntity;
import chat.db.entity.FileDbEntity;
import chat.db.entity.LocationDbEntity;
import chat.db.entity.TextMessageDbEntity;
import dbentity.ProfileShortDbEntity;

/**
 * A quoted message with its parts (QuoteMessageDbEntity) under the names the entity mappers
 * (EntityMappers.toMessageWithAttachment) read them by.
 */
public final class QuoteMessageWithEntity {
    public final ChatEntity message;
    public final ProfileShortDbEntity author;
    public final TextMessageDbEntity text;
    public final FileDbEntity file;
    public final LocationDbEntity location;

    public QuoteMessageWithEntity(QuoteMessageDbEntity entity) {
        this.message = entity.messageDbEntity;
        this.author = entity.profile;
        this.text = entity.textMessageDbEntity;
        this.file = FileDbEntity.of(entity.attachmentDbEntity);
        this.location = entity.locationDbEntity;
    }
}
