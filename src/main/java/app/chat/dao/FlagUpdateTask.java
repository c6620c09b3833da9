/*
 * Executes GroupDao's shared updatePinnedQuery statement with a flag and an id bound, in its own
 * transaction, and returns Unit.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FlagUpdateTask implements Callable<Unit> {
    public final boolean $flag;
    public final long $id;
    public final GroupDao this$0;

    public FlagUpdateTask(GroupDao groupDao, boolean flag, long id) {
        this.this$0 = groupDao;
        this.$flag = flag;
        this.$id = id;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement _stmt = this.this$0.updatePinnedQuery.acquire();
        // The flag is stored as an integer: true binds 1 and false binds 0. The id goes to
        // parameter 2.
        _stmt.bindLong(1, this.$flag ? 1L : 0L);
        _stmt.bindLong(2, this.$id);
        this.this$0.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.this$0.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.database.endTransaction();
            // Releasing in finally returns the acquired statement to updatePinnedQuery whether or
            // not the update succeeded.
            this.this$0.updatePinnedQuery.release(_stmt);
        }
    }
}
