/*
 * Runs a pooled Room query on the group DAO's database and turns each row into a
 * SharingGroupPreviewDbEntity, returning the rows as a list from call(). Columns are read by
 * position, so the SQL must select, in order: a profile id, two nullable texts, a nullable id and
 * an account type code. The query is released in call's finally block, so an instance serves a
 * single call.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.coroutines.AccountTypeConverter;
import app.data.entity.SharingGroupPreviewDbEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChatListQuery implements Callable
{
	public final GroupDao database;
	public final RoomSQLiteQuery statement;


	/** The same, with the shrunken RoomSQLiteQuery (f1.y) the DAO acquires: its pooled query. */
	public ChatListQuery(GroupDao database, f1.y statement) {
	    this(database, statement.query);
	}
	public ChatListQuery(GroupDao database, RoomSQLiteQuery statement)
	{
		this.database = database;
		this.statement = statement;
	}

	@Override
	public final Object call()
	{
		Cursor cursor = DBUtil.query(this.database.database, this.statement, false);

		ArrayList list;
		try {
			// The list is presized to the row count. An empty result gives an empty list, never
			// null.
			list = new ArrayList(cursor.getCount());

			while (cursor.moveToNext()) {
				long profileId = cursor.getLong(0);
				// Columns 1 to 3 are checked with isNull, so SQL NULL becomes Java null. Columns 0
				// and 4 are read with no such check.
				String firstText = cursor.isNull(1) ? null : cursor.getString(1);
				String secondText = cursor.isNull(2) ? null : cursor.getString(2);
				Long optionalId = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
				int accountTypeCode = cursor.getInt(4);

				// The stored integer code is turned into the account type through
				// AccountTypeConverter before the entity is built.
				int accountType = AccountTypeConverter.toGroupType(accountTypeCode);

				list.add(new SharingGroupPreviewDbEntity(profileId, firstText, secondText, optionalId, accountType));
			}
		} finally {
			// The cursor is closed and the query returned to Room's pool here, so both happen even
			// if reading a row throws.
			cursor.close();
			this.statement.release();
		}

		return list;
	}

}
