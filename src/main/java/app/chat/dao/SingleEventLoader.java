/*
 * Runs a prepared query on the owning GroupDao's database and maps its first row to an
 * EventParticipantRow, or returns null when the query yields no rows.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.coroutines.AccountTypeConverter;
import app.data.entity.EventParticipantRow;

public final class SingleEventLoader implements Callable {
    public final GroupDao owner;
    public final f1.y query;

    public SingleEventLoader(GroupDao middleDao, f1.y roomQuery) {
        this.owner = middleDao;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false);
        try {
            EventParticipantRow entity = null;
            // Rows after the first are ignored. Columns 1 and 2 may be null, and column 4 reads as
            // true for any non-zero integer.
            if (cursor.moveToFirst()) {
                this.owner.typeConverter.getClass();
                entity = new EventParticipantRow(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3), cursor.getInt(4) != 0, cursor.getInt(5));
            }
            return entity;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is released at finalization rather than in call.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
