/*
 * Runs a prepared query on the owning ChatDao's database and turns each row into a
 * GroupPreviewDbEntity, returning them as a list in cursor order.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import groupdb.GroupPreviewDbEntity;
import app.coroutines.AccountTypeConverter;

public final class EventRowsLoader implements Callable {
    public final ChatDao owner;
    public final f1.y query;

    public EventRowsLoader(ChatDao chatDao, f1.y roomQuery) {
        this.owner = chatDao;
        this.query = roomQuery;
    }

    /**
     * The query is released only when this callable is finalized, not at the end of call.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false);
        try {
            // Capacity comes from the row count; with no rows the result is an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                this.owner.typeConverter.getClass();
                // Columns are read by fixed position, not in constructor order, so the query's
                // select list must keep these positions. Columns 4 and 9 become nullable Booleans,
                // 13 and 14 nullable Longs, and column 6 goes through
                // AccountTypeConverter.toGroupType.
                arrayList.add(new GroupPreviewDbEntity(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.getInt(3) != 0, cursor.isNull(4) ? null : Boolean.valueOf(cursor.getInt(4) != 0), cursor.getInt(5) != 0, AccountTypeConverter.toGroupType(cursor.getInt(6)), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.getInt(16) != 0, cursor.isNull(13) ? null : Long.valueOf(cursor.getLong(13)), cursor.isNull(9) ? null : Boolean.valueOf(cursor.getInt(9) != 0), cursor.getInt(15), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(12) ? null : cursor.getString(12), cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14))));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
