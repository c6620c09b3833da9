/*
 * Describes a quoted message in one of two ways. The second constructor fills its parts: message
 * row, sender profile, text, attachment and location. The first fills the plain ids and text from
 * a quotes row and leaves every part null. equals covers both sets of fields, while hashCode and
 * toString use only the five parts. The quote fields are public and non-final, so callers may
 * change them after construction.
 */
package app.chat.model;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dbentity.ProfileShortDbEntity;
import chat.db.entity.AccountEntity;
import chat.db.entity.ChatEntity;
import chat.db.entity.LocationDbEntity;
import chat.db.entity.TextMessageDbEntity;
import util.j_2;

public final class QuoteMessageDbEntity {
    @NonNull
    public final ChatEntity messageDbEntity;
    @Nullable
    public final ProfileShortDbEntity profile;
    @Nullable
    public final TextMessageDbEntity textMessageDbEntity;
    @Nullable
    public final AccountEntity attachmentDbEntity;

    @Nullable
    public final LocationDbEntity locationDbEntity;

    /**
     * The quotes row under the names the entity mappers (EntityMappers) read it by; set only by
     * the constructor below. The row keeps no time, so timeSent stays 0.
     */
    public String quoteMessageId;
    public String parentMessageId;
    public long timeSent;
    public String text;

    /** A quote as the quotes row (QuoteDbEntity) stores it, with none of the quoted message's parts. */
    public QuoteMessageDbEntity(chat.db.entity.QuoteDbEntity row) {
        this.messageDbEntity = null;
        this.profile = null;
        this.textMessageDbEntity = null;
        this.attachmentDbEntity = null;
        this.locationDbEntity = null;
        this.quoteMessageId = row.quoteMessageId;
        this.parentMessageId = row.parentMessageId;
        this.text = row.text;
    }

    /**
     * Leaves quoteMessageId, parentMessageId and text null, so two instances built here from equal
     * parts also match on the quote fields in equals.
     */
    public QuoteMessageDbEntity(@NonNull final ChatEntity messageDbEntity,
                                @Nullable final ProfileShortDbEntity profile,
                                @Nullable final TextMessageDbEntity textMessageDbEntity,
                                @Nullable final AccountEntity attachmentDbEntity,
                                @Nullable final LocationDbEntity locationDbEntity) {
        j_2.f(messageDbEntity, "messageDbEntity");
        this.messageDbEntity = messageDbEntity;
        this.profile = profile;
        this.textMessageDbEntity = textMessageDbEntity;
        this.attachmentDbEntity = attachmentDbEntity;
        this.locationDbEntity = locationDbEntity;
    }

    /**
     * The parts are compared through j_2.a, the quote ids and text through Objects.equals, and
     * timeSent as a long.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof QuoteMessageDbEntity)) {
            return false;
        } else {
            QuoteMessageDbEntity that = (QuoteMessageDbEntity)obj;
            if(!j_2.a(this.messageDbEntity, that.messageDbEntity)) {
                return false;
            } else if(!j_2.a(this.profile, that.profile)) {
                return false;
            } else if(!j_2.a(this.textMessageDbEntity, that.textMessageDbEntity)) {
                return false;
            } else if(!j_2.a(this.attachmentDbEntity, that.attachmentDbEntity)) {
                return false;
            } else if(!j_2.a(this.locationDbEntity, that.locationDbEntity)) {
                return false;
            } else if(!Objects.equals(this.quoteMessageId, that.quoteMessageId)) {
                return false;
            } else if(!Objects.equals(this.parentMessageId, that.parentMessageId)) {
                return false;
            } else if(this.timeSent != that.timeSent) {
                return false;
            } else if(!Objects.equals(this.text, that.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The quote fields are left out, so objects that are equal still share a hash. Every instance
     * built from a quotes row hashes to 0, whatever its ids, because all five of its parts are
     * null.
     */
    @Override
    public int hashCode() {
        // A null row hashes as 0, and every null part adds 0. With row hash 2 and
        // all parts null the result is 2*31^4 = 1847042.
        int result = Objects.hashCode(messageDbEntity);
        result = result * 31 + Objects.hashCode(this.profile);
        result = result * 31 + Objects.hashCode(this.textMessageDbEntity);
        result = result * 31 + Objects.hashCode(this.attachmentDbEntity);
        result = result * 31 + Objects.hashCode(this.locationDbEntity);
        return result;
    }

    /**
     * Prints only the five parts. For an instance built from a quotes row all five show null, and
     * its ids and text do not appear.
     */
    @Override
    public String toString() {
        return "QuoteMessageDbEntity(messageDbEntity=" + this.messageDbEntity + ", profile=" + this.profile + ", textMessageDbEntity=" + this.textMessageDbEntity + ", attachmentDbEntity=" + this.attachmentDbEntity + ", locationDbEntity=" + this.locationDbEntity + ")";
    }
}
