package app.chat.dao;

import java.util.concurrent.Callable;

public final class DeleteByKeyCallable implements Callable {
    public final MessageDaoImpl owner;
    public final String key;

    public DeleteByKeyCallable(MessageDaoImpl owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object call() {
        j1.e_2 statement = owner.deleteByKeyStatement.a();
        String keyValue = this.key;
        // A null key is bound through e0 rather than s. Either way the statement then runs inside
        // the same c, p and l sequence as the other callables.
        if (keyValue == null) {
            statement.e0(1);
        } else {
            statement.s(1, keyValue);
        }

        owner.database.c();
        try {
            statement.v();
            owner.database.p();
            return jf.r_2.a;
        } finally {
            owner.database.l();
            owner.deleteByKeyStatement.c(statement);
        }
    }
}
