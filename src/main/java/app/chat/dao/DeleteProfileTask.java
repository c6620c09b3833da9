/*
 * Callable that binds its local id at position 1 of the AccountDao's deleteProfileStatement and
 * executes it, returning Unit. p() only follows success, while l() and c(statement) run in
 * finally.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteProfileTask implements Callable {
    public final long localId;
    public final AccountDao dao;

    public DeleteProfileTask(AccountDao accountDao, long j) {
        this.dao = accountDao;
        this.localId = j;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteProfileStatement.a();
        statement.bindLong(1, this.localId);
        this.dao.db.c();
        try {
            statement.executeUpdateDelete();
            this.dao.db.p();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.l();
            this.dao.deleteProfileStatement.c(statement);
        }
    }
}
