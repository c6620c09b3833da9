package app.contacts.select;

import app.chat.group.MemberGroupEntity;

import jf.r_2;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * Default click callback that ignores the contact it is given. The no-argument PickContactsAdapter
 * constructor uses the shared INSTANCE.
 */
public final class NoOpContactClick extends k_2 implements l_2<MemberGroupEntity, r_2> {
    public static final NoOpContactClick INSTANCE = new NoOpContactClick();

    public NoOpContactClick() {
        super(1);
    }

    @Override
    public final r_2 c(MemberGroupEntity it) {
        j_2.f(it, "it");
        return r_2.a;
    }
}
