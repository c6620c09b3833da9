/*
 * Replaces the text of matching quotes rows with an empty string, keyed by one bound
 * quote_message_id.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class ClearQuoteTextQuery extends a0 {
    public ClearQuoteTextQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE quotes SET text='' WHERE quote_message_id==?";
    }
}
