package app.contacts.select;

import app.chat.group.MemberGroupEntity;

import jf.r_2;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * Default remove callback that ignores its argument. The no-argument RemoveContactsAdapter
 * constructor uses the shared INSTANCE.
 */
public final class NoOpContactRemove extends k_2 implements l_2<MemberGroupEntity, r_2> {
    public static final NoOpContactRemove INSTANCE = new NoOpContactRemove();

    public NoOpContactRemove() {
        super(1);
    }

    @Override
    public final r_2 c(MemberGroupEntity it) {
        j_2.f(it, "it");
        return r_2.a;
    }
}
