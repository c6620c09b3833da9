/*
 * Runs the DAO's shared setChatFieldsStatement with two string arguments inside a transaction and
 * returns Unit. A null argument is bound as SQL NULL. The statement is acquired at the start of
 * call and handed back in the finally block.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SetChatFieldsTask implements Callable {
	public final String firstValue;
	public final String secondValue;
	public final MessageDaoImpl dao;

	public SetChatFieldsTask(MessageDaoImpl dao, String firstValue, String secondValue)
	{
		this.dao = dao;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	@Override
	public final Object call()
	{
		// Binding happens on the acquired statement before the transaction begins. Arguments 1 and
		// 2 must match the placeholders in the DAO's SQL.
		SupportSQLiteStatement statement = this.dao.setChatFieldsStatement.acquire();

		String firstValue = this.firstValue;
		if (firstValue == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, firstValue);
		}

		String secondValue = this.secondValue;
		if (secondValue == null) {
			statement.bindNull(2);
		}
		else {
			statement.bindString(2, secondValue);
		}

		this.dao.db.beginTransaction();

		try {
			statement.executeUpdateDelete();
			dao.db.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			dao.db.endTransaction();
			// The statement is released after endTransaction, even when executeUpdateDelete
			// throws.
			dao.setChatFieldsStatement.release(statement);
		}
	}
}
