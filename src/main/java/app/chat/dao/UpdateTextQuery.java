/*
 * Overwrites the text_content text for one message_id; the new text is parameter one and the id is
 * parameter two.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class UpdateTextQuery extends a0 {
    public UpdateTextQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE text_content SET text=? WHERE message_id==?";
    }
}
