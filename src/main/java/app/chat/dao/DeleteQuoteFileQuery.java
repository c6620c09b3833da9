/*
 * Deletes the quote_file rows whose quote_file_message_id equals the one bound value, for that
 * message only.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class DeleteQuoteFileQuery extends a0 {
    public DeleteQuoteFileQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM quote_file WHERE quote_file_message_id==?";
    }
}
