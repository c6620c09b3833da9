/*
 * Runs ChatDao's shared markChatReadStatement with a boolean flag and an id bound, and commits it
 * in its own transaction.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FlagAndIdUpdateTask implements Callable<Unit> {
    public final boolean $flag;
    public final long $id;
    public final ChatDao this$0;

    public FlagAndIdUpdateTask(ChatDao chatDao, boolean flag, long id) {
        this.this$0 = chatDao;
        this.$flag = flag;
        this.$id = id;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement _stmt = this.this$0.markChatReadStatement.acquire();
        // Parameter 1 takes the flag as 1 or 0 and parameter 2 takes the id; for example, flag
        // true and id 42 bind 1 and 42.
        _stmt.bindLong(1, this.$flag ? 1L : 0L);
        _stmt.bindLong(2, this.$id);
        this.this$0.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.this$0.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.database.endTransaction();
            // The statement is released after the transaction ends, even when the update throws,
            // so the shared statement can be acquired again.
            this.this$0.markChatReadStatement.release(_stmt);
        }
    }
}
