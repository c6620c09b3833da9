/*
 * Callable that runs the AccountDao's deleteByLookupKeyStatement with the lookup key bound at
 * position 1, NULL when the key is null, and returns Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByLookupKey implements Callable {
    public final String lookupKey;
    public final AccountDao dao;

    public DeleteByLookupKey(AccountDao accountDao, String str) {
        this.dao = accountDao;
        this.lookupKey = str;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteByLookupKeyStatement.a();
        String str = this.lookupKey;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.dao.db.c();
        try {
            statement.executeUpdateDelete();
            this.dao.db.p();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.l();
            // The statement from a() goes to c() after l(), even when executeUpdateDelete throws.
            this.dao.deleteByLookupKeyStatement.c(statement);
        }
    }
}
