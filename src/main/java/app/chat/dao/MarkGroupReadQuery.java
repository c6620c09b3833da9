/*
 * Marks the unread messages of one message_group_id as read; the isRead=0 filter leaves
 * already-read rows out of the update.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class MarkGroupReadQuery extends a0 {
    public MarkGroupReadQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE messages SET isRead=1 WHERE message_group_id=? AND isRead=0";
    }
}
