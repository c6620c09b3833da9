/*
 * Runs MessageDaoImpl's deleteByKeyStatement with the key as its single argument, framed by the
 * database's c(), p() and l() calls, and returns Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByKeyCallable implements Callable {
    public final MessageDaoImpl owner;
    public final String key;

    public DeleteByKeyCallable(MessageDaoImpl owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.deleteByKeyStatement.a();
        String keyValue = this.key;
        // A null key is bound as SQL NULL rather than passed to bindString.
        if (keyValue == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, keyValue);
        }

        owner.database.c();
        try {
            statement.executeUpdateDelete();
            owner.database.p();
            return Unit.INSTANCE;
        } finally {
            // l() runs before the statement is handed back with c(statement), on success and on
            // failure alike.
            owner.database.l();
            owner.deleteByKeyStatement.c(statement);
        }
    }
}
