package app.chat.dao;

import java.util.concurrent.Callable;

import app.data.entity.MemberGroupDbEntity;

public final class ProfileDeleteTask implements Callable {
    public final GroupDao dao;
    public final MemberGroupDbEntity profile;

    public ProfileDeleteTask(GroupDao groupDao, MemberGroupDbEntity memberGroupDbEntity) {
        this.dao = groupDao;
        this.profile = memberGroupDbEntity;
    }

    @Override
    public final Object call() {
        // p() runs only if memberInsertAdapter.f() returns normally. l() in finally runs either
        // way.
        this.dao.db.c();
        try {
            this.dao.memberInsertAdapter.f(this.profile);
            this.dao.db.p();
            return jf.r_2.a;
        } finally {
            this.dao.db.l();
        }
    }
}
