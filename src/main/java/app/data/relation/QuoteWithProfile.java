package app.data.relation;

import app.chat.model.QuoteMessageDbEntity;
import chat.db.entity.QuoteFileDbEntity;
import chat.db.entity.QuoteLocationDbEntity;

/**
 * A message's quote (quote.QuoteWithProfile) as the entity mappers (EntityMappers) read it: the
 * quotes row, with the quoted file or location.
 */
public final class QuoteWithProfile {
    public final QuoteMessageDbEntity quote;
    public final QuoteFileDbEntity file;
    public final QuoteLocationDbEntity location;

    public QuoteWithProfile(quote.QuoteWithProfile relation) {
        this.quote = relation.quotedMessage == null ? null : new QuoteMessageDbEntity(relation.quotedMessage);
        this.file = relation.file;
        this.location = relation.location;
    }

    /** Null for a message without a quote. */
    public static QuoteWithProfile of(quote.QuoteWithProfile relation) {
        return relation == null ? null : new QuoteWithProfile(relation);
    }
}
