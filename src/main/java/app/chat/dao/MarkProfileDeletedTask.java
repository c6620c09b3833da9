/*
 * Binds a remote id to PublicProfileDaoImpl's markDeletedAdapter, which sets deleted=1 on the
 * matching public_profiles row, and commits it in a transaction.
 * PublicProfileDaoImpl.upsertProfile hands this task to f1.f_2.c.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MarkProfileDeletedTask implements Callable<Unit> {
    public final long $id;
    public final PublicProfileDaoImpl this$0;

    public MarkProfileDeletedTask(PublicProfileDaoImpl publicProfileDaoImpl, long id) {
        this.this$0 = publicProfileDaoImpl;
        this.$id = id;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement _stmt = this.this$0.markDeletedAdapter.acquire();
        _stmt.bindLong(1, this.$id);
        this.this$0.database.beginTransaction();
        try {
            // An id with no matching row changes nothing, and the transaction still commits.
            _stmt.executeUpdateDelete();
            this.this$0.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.database.endTransaction();
            this.this$0.markDeletedAdapter.release(_stmt);
        }
    }
}
