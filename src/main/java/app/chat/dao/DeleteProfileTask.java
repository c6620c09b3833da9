package app.chat.dao;

import java.util.concurrent.Callable;

public final class DeleteProfileTask implements Callable {
    public final long localId;
    public final AccountDao dao;

    public DeleteProfileTask(AccountDao accountDao, long j) {
        this.dao = accountDao;
        this.localId = j;
    }

    @Override
    public final Object call() {
        // localId is the only bound value, at index 1. The statement goes back through c() in
        // finally, after l(), even when v() throws.
        j1.e_2 statement = this.dao.deleteProfileStatement.a();
        statement.I(1, this.localId);
        this.dao.db.c();
        try {
            statement.v();
            this.dao.db.p();
            return jf.r_2.a;
        } finally {
            this.dao.db.l();
            this.dao.deleteProfileStatement.c(statement);
        }
    }
}
