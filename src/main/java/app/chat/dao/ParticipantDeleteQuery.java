/*
 * Shared delete statement that removes every event_participant row whose profileId equals its
 * single parameter.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ParticipantDeleteQuery extends SharedSQLiteStatement {
    public ParticipantDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM event_participant WHERE profileId=?";
    }
}
