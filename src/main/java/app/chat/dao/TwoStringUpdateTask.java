/*
 * Runs MessageDaoImpl's shared twoValueStatement with two strings bound, the first at parameter 1
 * and the second at parameter 2, inside one transaction, and returns Unit.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TwoStringUpdateTask implements Callable<Unit> {
    public final String $first;
    public final String $second;
    public final MessageDaoImpl owner;

    public TwoStringUpdateTask(MessageDaoImpl messageDao, String first, String second) {
        this.owner = messageDao;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = this.owner.twoValueStatement.acquire();
        String first = this.$first;
        // Each value is bound on its own, so one can be NULL while the other is text; for example,
        // first null and second "x" bind NULL and "x".
        if (first == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, first);
        }
        String second = this.$second;
        if (second == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, second);
        }
        this.owner.db.beginTransaction();
        try {
            // An exception skips setTransactionSuccessful, so endTransaction discards the change.
            statement.executeUpdateDelete();
            this.owner.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.owner.db.endTransaction();
            // Release comes after endTransaction on every path, so the shared statement is
            // returned even when the update throws.
            this.owner.twoValueStatement.release(statement);
        }
    }
}
