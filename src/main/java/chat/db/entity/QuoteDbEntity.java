package chat.db.entity;

import java.util.Objects;

/**
 * Row of the quotes table: the quote carried by the message quoteMessageId, naming the quoted
 * message (parentMessageId), its author and its text.
 */
public final class QuoteDbEntity {
    public final String quoteMessageId;

    public final String parentMessageId;

    public final long profileId;

    public final String text;

    /**
     * The quoted message's id, under the name the message mapping (app.media.MessageMapper) reads
     * it by for the reply's target.
     */
    public final String authorName;

    public QuoteDbEntity(String quoteMessageId, String parentMessageId, long profileId, String text) {
        this.quoteMessageId = quoteMessageId;
        this.parentMessageId = parentMessageId;
        this.profileId = profileId;
        this.text = text;
        this.authorName = parentMessageId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuoteDbEntity)) {
            return false;
        }
        QuoteDbEntity other = (QuoteDbEntity) o;
        return Objects.equals(quoteMessageId, other.quoteMessageId)
                && Objects.equals(parentMessageId, other.parentMessageId) && profileId == other.profileId
                && Objects.equals(text, other.text);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(quoteMessageId, parentMessageId, profileId, text);
    }

    @Override
    public final String toString() {
        return "QuoteDbEntity(quoteMessageId=" + quoteMessageId + ", parentMessageId=" + parentMessageId
                + ", profileId=" + profileId + ", text=" + text + ")";
    }
}
