/*
 * Runs MessageDaoImpl's shared valueStatement with one string bound at parameter 1 inside a
 * transaction, then returns the statement to valueStatement.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SingleStringUpdateTask implements Callable<Unit> {
    public final MessageDaoImpl owner;
    public final String value;

    public SingleStringUpdateTask(MessageDaoImpl messageDao, String value) {
        this.owner = messageDao;
        this.value = value;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = this.owner.valueStatement.acquire();
        String value = this.value;
        // A null value binds SQL NULL, because bindString does not accept null.
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        this.owner.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.owner.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.owner.db.endTransaction();
            // Release runs after endTransaction on every path, so the shared statement is returned
            // even if the update fails.
            this.owner.valueStatement.release(statement);
        }
    }
}
