/*
 * Marks the messages row matching the bound client_id as read, whatever its current isRead value.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class MarkMessageReadQuery extends a0 {
    public MarkMessageReadQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE messages SET isRead=1 WHERE client_id==?";
    }
}
