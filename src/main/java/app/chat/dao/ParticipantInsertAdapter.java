/*
 * Binds a ParticipantDbEntity to an INSERT OR REPLACE on event_participant, so a row with the same
 * id is overwritten rather than rejected.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.events.db.ParticipantDbEntity;
import androidx.room.EntityInsertionAdapter;

public final class ParticipantInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        ParticipantDbEntity participantDbEntity = (ParticipantDbEntity) obj;
        supportStatement.bindLong(1, participantDbEntity.id);
        supportStatement.bindLong(2, participantDbEntity.eventId);
        // going is stored as 1 or 0, and loadParticipants reads any non-zero value back as true.
        supportStatement.bindLong(3, participantDbEntity.going ? 1L : 0L);
        supportStatement.bindLong(4, participantDbEntity.profileId);
        supportStatement.bindLong(5, participantDbEntity.joinedAt);
    }

    public ParticipantInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `event_participant` (`id`,`eventId`,`going`,`profileId`,`joinedAt`) VALUES (?,?,?,?,?)";
    }
}
