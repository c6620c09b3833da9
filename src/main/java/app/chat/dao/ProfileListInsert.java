/*
 * Callable that passes its whole member list to the GroupDao's memberUpsertAdapter.g in one call
 * between db.c() and db.p(), with db.l() in finally.
 */
package app.chat.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ProfileListInsert implements Callable {
    public final GroupDao dao;
    public final List profiles;

    public ProfileListInsert(GroupDao groupDao, ArrayList arrayList) {
        this.dao = groupDao;
        this.profiles = arrayList;
    }

    @Override
    public final Object call() {
        this.dao.db.c();
        try {
            this.dao.memberUpsertAdapter.g(this.profiles);
            this.dao.db.p();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.l();
        }
    }
}
