/*
 * Sets both isRead and deleted to 1 in one statement for the messages row with the bound
 * client_id.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class MarkMessageReadDeletedQuery extends a0 {
    public MarkMessageReadDeletedQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE messages SET isRead=1, deleted=1 WHERE client_id==?";
    }
}
