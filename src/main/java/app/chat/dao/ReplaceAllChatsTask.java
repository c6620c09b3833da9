/*
 * Passes the whole list to participantInsertAdapter in one call on the DAO's database. If insert
 * throws, the transaction is not marked successful and endTransaction rolls back every row.
 * Returns Unit.
 */
package app.chat.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the given items within a single transaction.
 */
public final class ReplaceAllChatsTask implements Callable
{
	public final List items;
	public final EventDao2 database;

	public ReplaceAllChatsTask(EventDao2 database, ArrayList items)
	{
		this.database = database;
		this.items = items;
	}

	@Override
	public final Object call()
	{
		this.database.database.beginTransaction();

		try {
			this.database.participantInsertAdapter.insert(items);
			this.database.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			this.database.database.endTransaction();
		}
	}

}
