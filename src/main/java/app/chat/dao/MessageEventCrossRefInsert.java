package app.chat.dao;

import app.events.db.MessageEventCrossRef;
import app.db.i_2;
import app.db.t;
import j1.e_2;

public final class MessageEventCrossRefInsert extends i_2 {
    public MessageEventCrossRefInsert(t roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // With OR REPLACE, a row that conflicts on a unique key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `message_events_cross_ref` (`event_message_id`,`eventId`) VALUES (?,?)";
    }

    /**
     * Positions start at 1 and follow the column order in b().
     */
    @Override
    public final void d(e_2 supportStatement, Object obj) {
        MessageEventCrossRef messageEventCrossRef = (MessageEventCrossRef) obj;
        String str = messageEventCrossRef.messageId;
        if (str == null) {
            supportStatement.e0(1);
        } else {
            supportStatement.s(1, str);
        }
        supportStatement.I(2, messageEventCrossRef.eventId);
    }
}
