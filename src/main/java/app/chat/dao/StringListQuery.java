/*
 * Runs a pooled query on the message DAO's database, with no transaction, and collects the first
 * column of every row as a string. NULL values are kept as null entries, so the list size equals
 * the row count. The cursor is closed and the query released in a finally block.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StringListQuery implements Callable
{
    public final MessageDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public StringListQuery(MessageDaoImpl dao, RoomSQLiteQuery statement)
    {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call()
    {
        Cursor cursor = DBUtil.query(this.dao.db, this.statement, false);

        ArrayList list;
        try {
            list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            this.statement.release();
        }

        return list;
    }
}
