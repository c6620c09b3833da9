/*
 * Links a message to an event. bind writes the messageId and eventId of a MessageEventCrossRef
 * into the two placeholders of an INSERT OR REPLACE, so inserting an existing pair replaces it.
 */
package app.chat.dao;

import app.events.db.MessageEventCrossRef;
import androidx.room.EntityInsertionAdapter;
import app.db.t;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageEventCrossRefInsert extends EntityInsertionAdapter {
    public MessageEventCrossRefInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `message_events_cross_ref` (`event_message_id`,`eventId`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        MessageEventCrossRef messageEventCrossRef = (MessageEventCrossRef) obj;
        // messageId may be null and is then bound as SQL NULL; eventId has no null branch and is
        // always bound.
        String str = messageEventCrossRef.messageId;
        if (str == null) {
            supportStatement.bindNull(1);
        } else {
            supportStatement.bindString(1, str);
        }
        supportStatement.bindLong(2, messageEventCrossRef.eventId);
    }
}
