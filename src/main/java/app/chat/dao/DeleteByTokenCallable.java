/*
 * Follows the same flow as the key deletion but through deleteByTokenStatement: bind the token,
 * call c(), execute, call p() on success, then call l() and hand the statement back, returning
 * Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByTokenCallable implements Callable {
    public final MessageDaoImpl owner;
    public final String key;

    public DeleteByTokenCallable(MessageDaoImpl owner, String token) {
        this.owner = owner;
        // The token argument is kept in the field named key.
        this.key = token;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.deleteByTokenStatement.a();
        String keyValue = this.key;
        // A null token binds SQL NULL at parameter 1.
        if (keyValue == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, keyValue);
        }

        owner.database.c();
        try {
            statement.executeUpdateDelete();
            // Skipped if the update throws; the finally block still runs.
            owner.database.p();
            return Unit.INSTANCE;
        } finally {
            owner.database.l();
            owner.deleteByTokenStatement.c(statement);
        }
    }
}
