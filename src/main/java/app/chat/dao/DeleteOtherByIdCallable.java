/*
 * Runs the GroupDao's markGroupDeletedQuery statement with the id at parameter 1, wrapped in the
 * database's c() and l() calls, with p() only after a successful execute. It returns Unit to the
 * caller.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteOtherByIdCallable implements Callable {
    public final GroupDao owner;
    public final long id;

    public DeleteOtherByIdCallable(GroupDao owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.markGroupDeletedQuery.a();
        statement.bindLong(1, this.id);
        owner.database.c();
        try {
            statement.executeUpdateDelete();
            owner.database.p();
            return Unit.INSTANCE;
        } finally {
            owner.database.l();
            // Hands the statement back after l(), even when the update throws.
            owner.markGroupDeletedQuery.c(statement);
        }
    }
}
