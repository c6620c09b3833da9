/*
 * Sets chatStatus to the fixed value 2 on chats rows whose profile_id equals the single bound
 * argument.
 */
package app.chat.dao;

import app.db.a0;
import app.db.t;

public final class ChatStatusUpdateQuery extends a0 {
    public ChatStatusUpdateQuery(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE chats SET chatStatus=2 WHERE profile_id==?";
    }
}
