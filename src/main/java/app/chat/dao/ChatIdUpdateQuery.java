/*
 * Sets the _id of every chats row with the given profile_id; the new _id is bound first and the
 * profile_id second.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class ChatIdUpdateQuery extends a0 {
    public ChatIdUpdateQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE chats SET _id=? WHERE profile_id==?";
    }
}
