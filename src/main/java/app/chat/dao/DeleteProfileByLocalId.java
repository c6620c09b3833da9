/*
 * Callable that binds its local id at position 1 of the NotificationDaoImpl's
 * deleteByNotificationAdapter statement, executes it as an update or delete, and returns Unit. p()
 * follows only a normal run; l() and then c(statement) run in finally.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteProfileByLocalId implements Callable {
    public final long localId;
    public final NotificationDaoImpl dao;

    public DeleteProfileByLocalId(NotificationDaoImpl notificationDaoImpl, long j) {
        this.dao = notificationDaoImpl;
        this.localId = j;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteByNotificationAdapter.a();
        statement.bindLong(1, this.localId);
        this.dao.db.c();
        try {
            statement.executeUpdateDelete();
            this.dao.db.p();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.l();
            this.dao.deleteByNotificationAdapter.c(statement);
        }
    }
}
