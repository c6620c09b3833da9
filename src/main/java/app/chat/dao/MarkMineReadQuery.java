/*
 * Marks a message as read by client_id, but only when isMine is 1; other rows with that id stay
 * unchanged.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class MarkMineReadQuery extends a0 {
    public MarkMineReadQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE messages SET isRead=1 WHERE client_id==? AND isMine==1";
    }
}
