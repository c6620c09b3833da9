/*
 * Deletes the text_content rows of one message, selected by the message_id bound as the only
 * parameter.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class DeleteTextContentQuery extends a0 {
    public DeleteTextContentQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM text_content WHERE message_id==?";
    }
}
