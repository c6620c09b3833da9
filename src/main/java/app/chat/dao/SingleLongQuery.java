/*
 * Reads the first column of the first row as a Long inside a transaction. Returns null when there
 * is no row or the value is NULL. Cleanup runs in nested finally blocks: the cursor is closed and
 * the pooled query released first, then the transaction is ended.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class SingleLongQuery implements Callable
{
    public final RoomSQLiteQuery statement;
    public final ChatDao database;


    /** The same, with the shrunken RoomSQLiteQuery (f1.y) the DAO acquires: its pooled query. */
    public SingleLongQuery(ChatDao database, f1.y statement) {
        this(database, statement.query);
    }
    public SingleLongQuery(ChatDao database, RoomSQLiteQuery statement)
    {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final Object call()
    {
        Long result;

        this.database.database.beginTransaction();

        try {
            result = null;
            Cursor cursor = DBUtil.query(this.database.database, this.statement, false);

            try {
                // Any rows after the first are ignored.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    result = cursor.getLong(0);
                }

                // Committed only after the read succeeds. An exception skips this line, so
                // endTransaction rolls back.
                this.database.database.setTransactionSuccessful();
            } finally {
                cursor.close();
                this.statement.release();
            }
        } finally {
            this.database.database.endTransaction();
        }

        return result;
    }
}
