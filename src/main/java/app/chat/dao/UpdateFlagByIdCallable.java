/*
 * Runs ChatDao's pinChatStatement with a boolean and an id, between the database's c() and l()
 * calls, with p() after a successful execute. It returns Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateFlagByIdCallable implements Callable {
    public final ChatDao owner;
    public final boolean enabled;
    public final long id;

    public UpdateFlagByIdCallable(ChatDao owner, boolean enabled, long id) {
        this.owner = owner;
        this.enabled = enabled;
        this.id = id;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.pinChatStatement.a();
        // The boolean is stored as 1 or 0 at parameter 1 and the id goes to parameter 2, so the
        // statement's placeholders must be in that order.
        statement.bindLong(1, (long) (this.enabled ? 1 : 0));
        statement.bindLong(2, this.id);
        owner.database.c();
        try {
            statement.executeUpdateDelete();
            owner.database.p();
            return Unit.INSTANCE;
        } finally {
            owner.database.l();
            // Hands the statement back after l(), whether or not the update succeeded.
            owner.pinChatStatement.c(statement);
        }
    }
}
