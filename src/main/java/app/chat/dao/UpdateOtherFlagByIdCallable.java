package app.chat.dao;

import java.util.concurrent.Callable;

public final class UpdateOtherFlagByIdCallable implements Callable {
    public final GroupDao owner;
    public final boolean enabled;
    public final long id;

    public UpdateOtherFlagByIdCallable(GroupDao owner, boolean enabled, long id) {
        this.owner = owner;
        this.enabled = enabled;
        this.id = id;
    }

    @Override
    public final Object call() {
        j1.e_2 statement = owner.setGroupReadQuery.a();
        // The flag becomes 1L or 0L in slot 1 and the id goes in slot 2, matching the placeholder
        // order of setGroupReadQuery.
        statement.I(1, this.enabled ? 1L : 0L);
        statement.I(2, this.id);
        owner.database.c();
        try {
            statement.v();
            owner.database.p();
            return jf.r_2.a;
        } finally {
            owner.database.l();
            owner.setGroupReadQuery.c(statement);
        }
    }
}
