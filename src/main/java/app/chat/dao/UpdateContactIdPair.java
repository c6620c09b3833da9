/*
 * Callable that runs the AccountDao's updateIdStatement with two bound longs and returns Unit. p()
 * follows only a normal execution; l() and then c(statement) run in finally.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateContactIdPair implements Callable {
    public final AccountDao dao;
    public final long localId;
    public final long remoteId;

    public UpdateContactIdPair(AccountDao accountDao, long j, long j2) {
        this.dao = accountDao;
        this.localId = j;
        this.remoteId = j2;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.updateIdStatement.a();
        // The constructor order carries through: the first long (localId) binds to position 1 and
        // the second (remoteId) to 2, so swapping them at the call site swaps the bound values.
        statement.bindLong(1, this.localId);
        statement.bindLong(2, this.remoteId);
        this.dao.db.c();
        try {
            statement.executeUpdateDelete();
            this.dao.db.p();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.l();
            this.dao.updateIdStatement.c(statement);
        }
    }
}
