/*
 * Executes MessageDaoImpl's shared updateStatement with one string bound at parameter 1,
 * committing it in its own transaction.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringFieldUpdateTask implements Callable<Unit> {
    public final MessageDaoImpl owner;
    public final String value;

    public StringFieldUpdateTask(MessageDaoImpl messageDao, String value) {
        this.owner = messageDao;
        this.value = value;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = this.owner.updateStatement.acquire();
        String value = this.value;
        // Null is bound as SQL NULL explicitly, because bindString rejects a null argument.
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
            // The statement goes back to updateStatement only after the transaction has ended,
            // whether it committed or rolled back.
            this.owner.updateStatement.release(statement);
        }
    }
}
