/*
 * Groups a message row with its optional system-message, text, attachment, location and quote
 * parts. The constructor keeps the six parts and fills alias fields from them. Most aliases repeat
 * a reference, while file and quote are built once through FileDbEntity.of and
 * app.data.relation.QuoteWithProfile.of. Equality, hashing and toString use only the six original
 * parts, so the aliases never affect comparison.
 */
package app.chat.model;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.db.entity.AccountEntity;
import chat.db.entity.ChatEntity;
import chat.db.entity.FileDbEntity;
import chat.db.entity.LocationDbEntity;
import chat.db.entity.TextMessageDbEntity;
import quote.QuoteWithProfile;
import util.j_2;

public final class MessageWithContent {
    @NonNull
    public final ChatEntity messageDbEntity;
    @Nullable
    public final SystemMessageWithProfileDbEntity systemMessageWithProfile;
    @Nullable
    public final TextMessageDbEntity textMessageDbEntity;
    /**
     * Typed AccountEntity. The file alias is built from this value, not copied from it.
     */
    @Nullable
    public final AccountEntity attachmentDbEntity;
    @Nullable
    public final LocationDbEntity locationDbEntity;

    @Nullable
    public final QuoteWithProfile quoteWithProfile;


    /** chat, textMessage, file, location, quote under the names the entity mappers (EntityMappers) read them by. */
    public final ChatEntity chat;
    public final TextMessageDbEntity textMessage;
    /**
     * Built once in the constructor from attachmentDbEntity through FileDbEntity.of, so it is a
     * converted object rather than the same reference.
     */
    public final FileDbEntity file;
    public final LocationDbEntity location;
    /**
     * Fully qualified because the imported quote.QuoteWithProfile already takes the simple name.
     * Holds the converted form of quoteWithProfile.
     */
    public final app.data.relation.QuoteWithProfile quote;

    /** The row's parts under the names the chat item mapping (MessageItemMapper) reads them by. */
    public final ChatEntity message;
    public final SystemMessageWithProfileDbEntity systemMessage;
    public final TextMessageDbEntity text;
    public final AccountEntity attachment;

    /**
     * Only messageDbEntity is passed to j_2.f. The five other parts may be null.
     */
    public MessageWithContent(@NonNull final ChatEntity messageDbEntity,
                              @Nullable final SystemMessageWithProfileDbEntity systemMessageWithProfile,
                              @Nullable final TextMessageDbEntity textMessageDbEntity,
                              @Nullable final AccountEntity attachmentDbEntity,
                              @Nullable final LocationDbEntity locationDbEntity,
                              @Nullable final QuoteWithProfile quoteWithProfile) {
        j_2.f(messageDbEntity, "messageDbEntity");
        this.messageDbEntity = messageDbEntity;
        this.systemMessageWithProfile = systemMessageWithProfile;
        this.textMessageDbEntity = textMessageDbEntity;
        this.attachmentDbEntity = attachmentDbEntity;
        this.locationDbEntity = locationDbEntity;
        this.quoteWithProfile = quoteWithProfile;
        // chat and message both point at messageDbEntity, text and textMessage both point at
        // textMessageDbEntity, and attachment points at attachmentDbEntity.
        this.chat = this.messageDbEntity;
        this.textMessage = this.textMessageDbEntity;
        // The two conversions run here, after the source fields are set, because they read those
        // fields.
        this.file = FileDbEntity.of(this.attachmentDbEntity);
        this.location = this.locationDbEntity;
        this.quote = app.data.relation.QuoteWithProfile.of(this.quoteWithProfile);
        this.message = this.messageDbEntity;
        this.systemMessage = this.systemMessageWithProfile;
        this.text = this.textMessageDbEntity;
        this.attachment = this.attachmentDbEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MessageWithContent)) return false;
        MessageWithContent that = (MessageWithContent) obj;

        if (!j_2.a(this.messageDbEntity, that.messageDbEntity)) return false;
        if (!j_2.a(this.systemMessageWithProfile, that.systemMessageWithProfile)) return false;
        if (!j_2.a(this.textMessageDbEntity, that.textMessageDbEntity)) return false;
        if (!j_2.a(this.attachmentDbEntity, that.attachmentDbEntity)) return false;
        if (!j_2.a(this.locationDbEntity, that.locationDbEntity)) return false;
        if (!j_2.a(this.quoteWithProfile, that.quoteWithProfile)) return false;
        return true;
    }

    /**
     * messageDbEntity is dereferenced directly, since the constructor requires it. The other parts
     * go through Objects.hashCode and add 0 when null: a row hash of 4 with all parts null gives
     * 4*31^5 = 114516604.
     */
    @Override
    public int hashCode() {
        int result = messageDbEntity.hashCode();
        result = 31 * result + Objects.hashCode(this.systemMessageWithProfile);
        result = 31 * result + Objects.hashCode(this.textMessageDbEntity);
        result = 31 * result + Objects.hashCode(this.attachmentDbEntity);
        result = 31 * result + Objects.hashCode(this.locationDbEntity);
        result = 31 * result + Objects.hashCode(this.quoteWithProfile);
        return result;
    }

    /**
     * Prints the six original parts only, not the aliases or converted values.
     */
    @Override
    public String toString() {
        return "MessageWithContent(" +
                "messageDbEntity=" + messageDbEntity + ", " +
                "systemMessageWithProfile=" + systemMessageWithProfile + ", " +
                "textMessageDbEntity=" + textMessageDbEntity + ", " +
                "attachmentDbEntity=" + attachmentDbEntity + ", " +
                "locationDbEntity=" + locationDbEntity + ", " +
                "quoteWithProfile=" + quoteWithProfile +
                ")";
    }
}
