package app.chat.dao;

import java.util.concurrent.Callable;

public final class DeleteByTokenCallable implements Callable {
    public final MessageDaoImpl owner;
    public final String key;

    /**
     * The parameter is named token but is kept in the field key. A null value is bound through e0
     * rather than s.
     */
    public DeleteByTokenCallable(MessageDaoImpl owner, String token) {
        this.owner = owner;
        this.key = token;
    }

    @Override
    public final Object call() {
        j1.e_2 statement = owner.deleteByTokenStatement.a();
        String keyValue = this.key;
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
            owner.deleteByTokenStatement.c(statement);
        }
    }
}
