/*
 * Deletes every messages row belonging to the chat_id bound as the statement's only parameter.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class DeleteMessagesQuery extends a0 {
    public DeleteMessagesQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM messages WHERE chat_id==?";
    }
}
