/*
 * Applies the DAO's eventUpdateAdapter to one event record inside a transaction and returns Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteRecordTask implements Callable
{
	public final app.events.db.EventDbEntity record;
	public final EventDao2 database;

	public DeleteRecordTask(EventDao2 database, app.events.db.EventDbEntity record)
	{
		this.database = database;
		this.record = record;
	}

	@Override
	public final Object call()
	{
		this.database.database.beginTransaction();

		try {
			this.database.eventUpdateAdapter.handle(this.record);
			// Reached only if handle returns normally. Otherwise endTransaction in the finally
			// block rolls back.
			this.database.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			this.database.database.endTransaction();
		}
	}
}
