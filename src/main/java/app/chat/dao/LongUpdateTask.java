/*
 * Executes ChatDao's shared deleteChat statement with one long id bound at parameter 1, inside its
 * own transaction, and returns Unit.
 */
package app.chat.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LongUpdateTask implements Callable<Unit> {
    public final long $id;
    public final ChatDao this$0;

    public LongUpdateTask(ChatDao chatDao, long id) {
        this.this$0 = chatDao;
        this.$id = id;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement _stmt = this.this$0.deleteChat.acquire();
        _stmt.bindLong(1, this.$id);
        this.this$0.database.beginTransaction();
        try {
            // An exception skips setTransactionSuccessful, so nothing is committed; release still
            // returns the statement.
            _stmt.executeUpdateDelete();
            this.this$0.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.database.endTransaction();
            this.this$0.deleteChat.release(_stmt);
        }
    }
}
