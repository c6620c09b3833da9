/*
 * Executes GroupDao's shared deleteMembersByGroupQuery with one id bound at parameter 1, and
 * commits it in its own transaction.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class IdUpdateTask implements Callable<Unit> {
    public final long $id;
    public final GroupDao this$0;

    public IdUpdateTask(GroupDao groupDao, long id) {
        this.this$0 = groupDao;
        this.$id = id;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement _stmt = this.this$0.deleteMembersByGroupQuery.acquire();
        _stmt.bindLong(1, this.$id);
        this.this$0.database.beginTransaction();
        try {
            // If this throws, the change is rolled back by endTransaction and the statement is
            // still released in finally.
            _stmt.executeUpdateDelete();
            this.this$0.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.database.endTransaction();
            this.this$0.deleteMembersByGroupQuery.release(_stmt);
        }
    }
}
