/*
 * Writes a JoinEventStatus for one id through EventDao2's updateJoinStatusQuery. The statement is
 * acquired, bound and executed between the database's c() and l() calls, with p() on success, and
 * is released in finally. The result is Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import app.event.JoinEventStatus;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateStatusByIdCallable implements Callable {
    public final EventDao2 owner;
    public final JoinEventStatus status;
    public final long id;

    public UpdateStatusByIdCallable(EventDao2 owner, JoinEventStatus status, long id) {
        this.owner = owner;
        this.status = status;
        this.id = id;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.updateJoinStatusQuery.acquire();
        // A null status binds SQL NULL; otherwise the owner's rsvpToString gives the string stored
        // at parameter 1.
        if (this.status == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, EventDao2.rsvpToString(owner, this.status));
        }

        statement.bindLong(2, this.id);
        owner.database.c();
        try {
            statement.executeUpdateDelete();
            owner.database.p();
            return Unit.INSTANCE;
        } finally {
            owner.database.l();
            // Released after l(), on success and failure alike.
            owner.updateJoinStatusQuery.release(statement);
        }
    }
}
