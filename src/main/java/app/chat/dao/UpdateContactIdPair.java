package app.chat.dao;

import java.util.concurrent.Callable;

public final class UpdateContactIdPair implements Callable {
    public final AccountDao dao;
    public final long localId;
    public final long remoteId;

    public UpdateContactIdPair(AccountDao accountDao, long j, long j2) {
        this.dao = accountDao;
        this.localId = j;
        this.remoteId = j2;
    }

    @Override
    public final Object call() {
        // localId goes to index 1 and remoteId to index 2, so the statement's SQL must expect them
        // in that order. The statement goes back through c() even if v() throws.
        j1.e_2 statement = this.dao.updateIdStatement.a();
        statement.I(1, this.localId);
        statement.I(2, this.remoteId);
        this.dao.db.c();
        try {
            statement.v();
            this.dao.db.p();
            return jf.r_2.a;
        } finally {
            this.dao.db.l();
            this.dao.updateIdStatement.c(statement);
        }
    }
}
