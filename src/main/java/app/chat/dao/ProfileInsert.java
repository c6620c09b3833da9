/*
 * Callable that passes one MemberGroupDbEntity to the GroupDao's memberUpsertAdapter.f between
 * db.c() and db.p(), with db.l() in finally, and returns Unit.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import app.data.entity.MemberGroupDbEntity;
import kotlin.Unit;

public final class ProfileInsert implements Callable {
    public final MemberGroupDbEntity member;
    public final GroupDao dao;

    public ProfileInsert(GroupDao groupDao, MemberGroupDbEntity memberGroupDbEntity) {
        this.dao = groupDao;
        this.member = memberGroupDbEntity;
    }

    @Override
    public final Object call() {
        this.dao.db.c();
        try {
            this.dao.memberUpsertAdapter.f(this.member);
            this.dao.db.p();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.l();
        }
    }
}
