package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Marks a chat read. ChatDao sets the read flag of the chat row (flag, profile id); the messages
 * form, built with messages true, marks the unread messages of a chat id read.
 */
public final class MarkChatReadQuery extends SharedSQLiteStatement {
    public final boolean messages;

    public MarkChatReadQuery(RoomDatabase roomDatabase) {
        this(roomDatabase, false);
    }

    public MarkChatReadQuery(RoomDatabase roomDatabase, boolean messages) {
        super(roomDatabase);
        this.messages = messages;
    }

    @Override
    public final String createQuery() {
        if (messages) {
        // The isRead=0 filter means only unread rows in the chat are rewritten.
        return "UPDATE messages SET isRead=1 WHERE chat_id=? AND isRead=0";
        }
        return "UPDATE chats SET chat_is_read=? WHERE profile_id==?";
    }
}
