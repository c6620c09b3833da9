/*
 * Replaces the text of every quotes row whose parentMessageId matches; the new text is bound first
 * and the parent id second.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class UpdateQuoteTextQuery extends a0 {
    public UpdateQuoteTextQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE quotes SET text=? WHERE parentMessageId==?";
    }
}
