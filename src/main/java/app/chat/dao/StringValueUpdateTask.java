/*
 * Executes MessageDaoImpl's shared stringStatement with one string bound at parameter 1, inside
 * its own transaction, and returns Unit.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringValueUpdateTask implements Callable<Unit> {
    public final MessageDaoImpl owner;
    public final String value;

    public StringValueUpdateTask(MessageDaoImpl messageDao, String value) {
        this.owner = messageDao;
        this.value = value;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = this.owner.stringStatement.acquire();
        String value = this.value;
        // A null string becomes SQL NULL through bindNull; passing it to bindString would throw.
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
            // Released in finally so a failed update still hands the statement back to
            // stringStatement for its next use.
            this.owner.stringStatement.release(statement);
        }
    }
}
