package app.chat.dao;

import java.util.concurrent.Callable;

public final class DeleteOtherByIdCallable implements Callable {
    public final GroupDao owner;
    public final long id;

    public DeleteOtherByIdCallable(GroupDao owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        j1.e_2 statement = owner.markGroupDeletedQuery.a();
        // The id is the only bound value. The finally block calls l() and then c(statement) even
        // if execution throws.
        statement.I(1, this.id);
        owner.database.c();
        try {
            statement.v();
            owner.database.p();
            return jf.r_2.a;
        } finally {
            owner.database.l();
            owner.markGroupDeletedQuery.c(statement);
        }
    }
}
