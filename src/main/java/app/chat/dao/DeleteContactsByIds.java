/*
 * Callable that deletes the contacts of one account type whose local_id is in the given list. It
 * builds the DELETE text on each call, because the length of the IN list follows the list size.
 */
package app.chat.dao;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteContactsByIds implements Callable {
    public final int accountType;
    public final ContactDaoImpl dao;
    public final List localIds;

    public DeleteContactsByIds(ContactDaoImpl contactDaoImpl, List list, int i) {
        this.dao = contactDaoImpl;
        this.localIds = list;
        this.accountType = i;
    }

    @Override
    public final Object call() {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM contacts WHERE account_type = ");
        sb.append("?");
        sb.append(" AND local_id IN (");
        h1.d_2.g(sb, this.localIds.size());
        sb.append(") ");
        String sb2 = sb.toString();
        SupportSQLiteStatement statement = this.dao.db.e(sb2);
        statement.bindLong(1, (long) this.accountType);
        // Ids start at position 2, after the account type at 1: ids "a", "b" and "c" bind to 2, 3
        // and 4, and a null id binds NULL.
        int i = 2;
        for (String str : (List<String>) this.localIds) {
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str);
            }
            i++;
        }
        // The statement is compiled and bound before c(); only its execution sits between c() and
        // p().
        this.dao.db.c();
        try {
            statement.executeUpdateDelete();
            this.dao.db.p();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.l();
        }
    }
}
