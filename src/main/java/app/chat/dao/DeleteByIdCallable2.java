/*
 * Runs the GroupDao's deleteMessagesByGroupQuery statement with the id bound, between the
 * database's c() and l() calls. The statement is handed back with c(statement) afterwards, and the
 * call returns Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByIdCallable2 implements Callable {
    public final GroupDao owner;
    public final long id;

    public DeleteByIdCallable2(GroupDao owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.deleteMessagesByGroupQuery.a();
        statement.bindLong(1, this.id);
        owner.database.c();
        try {
            // The affected row count is discarded; p() runs only if this call does not throw.
            statement.executeUpdateDelete();
            owner.database.p();
            return Unit.INSTANCE;
        } finally {
            owner.database.l();
            owner.deleteMessagesByGroupQuery.c(statement);
        }
    }
}
