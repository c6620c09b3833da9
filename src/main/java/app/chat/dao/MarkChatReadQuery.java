package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class MarkChatReadQuery extends a0 {
    public MarkChatReadQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // The isRead=0 filter means only unread rows in the chat are rewritten.
        return "UPDATE messages SET isRead=1 WHERE chat_id=? AND isRead=0";
    }
}
