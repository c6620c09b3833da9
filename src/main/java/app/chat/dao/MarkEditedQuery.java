/*
 * Flags the messages row with the bound client_id as edited by setting isEdited to 1.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class MarkEditedQuery extends a0 {
    public MarkEditedQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE messages SET isEdited=1 WHERE client_id==?";
    }
}
