/*
 * Runs GroupDao's setGroupReadQuery statement with a flag and an id, framed by the database's c()
 * and l() calls, with p() only after executeUpdateDelete returns. It gives back Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateOtherFlagByIdCallable implements Callable {
    public final GroupDao owner;
    public final boolean enabled;
    public final long id;

    public UpdateOtherFlagByIdCallable(GroupDao owner, boolean enabled, long id) {
        this.owner = owner;
        this.enabled = enabled;
        this.id = id;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.setGroupReadQuery.a();
        // true binds 1 and false binds 0 at parameter 1, and parameter 2 takes the id.
        statement.bindLong(1, this.enabled ? 1L : 0L);
        statement.bindLong(2, this.id);
        owner.database.c();
        try {
            statement.executeUpdateDelete();
            owner.database.p();
            return Unit.INSTANCE;
        } finally {
            owner.database.l();
            // Runs after l() on every path, returning the statement with c(statement).
            owner.setGroupReadQuery.c(statement);
        }
    }
}
