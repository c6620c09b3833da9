/*
 * Runs a pooled query outside any transaction and returns the first column of the first row as an
 * Integer. The cursor is closed in call, but the query is released only in finalize, when this
 * object is garbage collected.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class SingleIntQuery implements Callable
{
	public final RoomSQLiteQuery statement;
	public final ChatDao database;


	/** The same, with the shrunken RoomSQLiteQuery (f1.y) the DAO acquires: its pooled query. */
	public SingleIntQuery(ChatDao database, f1.y statement) {
	    this(database, statement.query);
	}
	public SingleIntQuery(ChatDao database, RoomSQLiteQuery statement)
	{
		this.database = database;
		this.statement = statement;
	}

	@Override
	public final Object call()
	{
		Cursor cursor = DBUtil.query(this.database.database, this.statement, false);

		try {
			// The result is null for no rows or a NULL value. For example, a first row holding 7
			// gives Integer 7.
			return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
		} finally {
			cursor.close();
		}
	}

	@Override
	public final void finalize()
	{
		this.statement.release();
	}
}
