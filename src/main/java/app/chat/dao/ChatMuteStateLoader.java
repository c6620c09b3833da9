/*
 * Loads at most one chat state row inside a database transaction and maps it to a ChatState.
 * Returns null when the query yields no rows. Columns are looked up by name before any row is
 * read, and only the first row is used. Cleanup runs in nested finally blocks in a fixed order:
 * the cursor is closed, then the pooled query is released, then the transaction is ended.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.contact.ChatStatus;
import app.data.entity.ChatState;
import app.data.StatusMapper;

import java.util.concurrent.Callable;

public final class ChatMuteStateLoader implements Callable {
	public final RoomSQLiteQuery statement;
	public final ChatDao database;

	/** The same, with the shrunken RoomSQLiteQuery (f1.y) the DAO acquires: its pooled query. */
	public ChatMuteStateLoader(ChatDao database, f1.y statement) {
		this(database, statement.query);
	}

	public ChatMuteStateLoader(ChatDao database, RoomSQLiteQuery statement)
	{
		this.database = database;
		this.statement = statement;
	}

	@Override
	public final Object call()
	{
		// The read runs in a transaction that is committed only if mapping finishes without
		// throwing.
		this.database.database.beginTransaction();

		ChatState chatState = null;

		try {
			Cursor cursor = DBUtil.query(this.database.database, this.statement, false);

			try {
				// getColumnIndexOrThrow throws when a name is absent from the result. A schema
				// mismatch therefore fails here, before any value is read.
				int column_1 = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
				int column_2 = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
				int column_3 = CursorUtil.getColumnIndexOrThrow(cursor, "chatStatus");
				int column_4 = CursorUtil.getColumnIndexOrThrow(cursor, "is_muted");
				int column_5 = CursorUtil.getColumnIndexOrThrow(cursor, "muted_till");
				int column_6 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
				int column_7 = CursorUtil.getColumnIndexOrThrow(cursor, "insertedAt");
				int column_8 = CursorUtil.getColumnIndexOrThrow(cursor, "chat_is_read");
				int column_9 = CursorUtil.getColumnIndexOrThrow(cursor, "pin");

				if (cursor.moveToFirst()) {
					long profileId = cursor.getLong(column_1);
					long chatId = cursor.getLong(column_2);
					int chatStatusId = cursor.getInt(column_3);

					// The stored status integer is mapped to a ChatStatus by StatusMapper.
					ChatStatus status = StatusMapper.toChatStatus(chatStatusId);

					Integer isMutedValue;
					// is_muted has three states: NULL stays null, 0 becomes false, and any other
					// integer becomes true. For example, 2 gives Boolean.TRUE.
					if (cursor.isNull(column_4)) {
						isMutedValue = null;
					} else {
						isMutedValue = cursor.getInt(column_4);
					}

					Boolean isMuted = isMutedValue == null ? null : Boolean.valueOf(isMutedValue != 0);

					Long mutedTill = null;
					// muted_till stays null when the column is NULL.
					if (!cursor.isNull(column_5)) {
						mutedTill = cursor.getLong(column_5);
					}

					long updatedAt = cursor.getLong(column_6);
					long insertedAt = cursor.getLong(column_7);

					// chat_is_read and pin are read without a null check. Any nonzero value counts
					// as true.
					boolean isChatRead = cursor.getInt(column_8) != 0;
					boolean isPinned = cursor.getInt(column_9) != 0;

					chatState =
						new ChatState(
							profileId,
							chatId,
							status,
							isMuted,
							mutedTill,
							updatedAt,
							insertedAt,
							isChatRead,
							isPinned
						);
				}

				// Marked successful only after the row, if any, is mapped. An exception while
				// mapping skips this line, so endTransaction rolls back.
				this.database.database.setTransactionSuccessful();
			} finally {
				cursor.close();
				this.statement.release();
			}
		} finally {
			this.database.database.endTransaction();
		}

		return chatState;
	}

}
