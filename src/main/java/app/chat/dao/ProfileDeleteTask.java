/*
 * Callable that writes one MemberGroupDbEntity through the GroupDao's memberInsertAdapter and
 * returns Unit once both the insert and p() have run.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import app.data.entity.MemberGroupDbEntity;
import kotlin.Unit;

public final class ProfileDeleteTask implements Callable {
    public final GroupDao dao;
    public final MemberGroupDbEntity profile;

    public ProfileDeleteTask(GroupDao groupDao, MemberGroupDbEntity memberGroupDbEntity) {
        this.dao = groupDao;
        this.profile = memberGroupDbEntity;
    }

    @Override
    public final Object call() {
        // p() runs only if memberInsertAdapter.insert() returns normally. l() in finally runs either
        // way.
        this.dao.db.c();
        try {
            this.dao.memberInsertAdapter.insert(this.profile);
            this.dao.db.p();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.l();
        }
    }
}
