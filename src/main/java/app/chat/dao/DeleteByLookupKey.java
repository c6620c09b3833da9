package app.chat.dao;

import java.util.concurrent.Callable;

public final class DeleteByLookupKey implements Callable {
    public final String lookupKey;
    public final AccountDao dao;

    public DeleteByLookupKey(AccountDao accountDao, String str) {
        this.dao = accountDao;
        this.lookupKey = str;
    }

    @Override
    public final Object call() {
        // The statement taken with a() is handed back through c() in finally, after l(), so it is
        // returned even when v() throws.
        j1.e_2 statement = this.dao.deleteByLookupKeyStatement.a();
        String str = this.lookupKey;
        if (str == null) {
            statement.e0(1);
        } else {
            statement.s(1, str);
        }
        this.dao.db.c();
        try {
            statement.v();
            this.dao.db.p();
            return jf.r_2.a;
        } finally {
            this.dao.db.l();
            this.dao.deleteByLookupKeyStatement.c(statement);
        }
    }
}
