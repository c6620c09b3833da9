/*
 * Shared statement that sets one event's joinEventStatus: parameter 1 is the new status and
 * parameter 2 the event id.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventJoinStatusQuery extends SharedSQLiteStatement {
    public EventJoinStatusQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE events SET joinEventStatus=? WHERE id=?";
    }
}
