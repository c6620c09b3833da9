/*
 * Sets deleted to 1 on the messages row matching the single bound client_id, keeping the row
 * itself.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class MarkMessageDeletedQuery extends a0 {
    public MarkMessageDeletedQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE messages SET deleted=1 WHERE client_id==?";
    }
}
