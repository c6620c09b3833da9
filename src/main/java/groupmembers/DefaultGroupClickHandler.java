package groupmembers;

import app.chat.group.MemberGroupEntity;

import jf.r_2;

import function.l_2;

import util.j_2;
import util.k_2;

/**
 * No-op click callback: it takes the member, ignores it and returns r_2.a. It is the default for
 * MemberGroupAdapter.
 */
public final class DefaultGroupClickHandler extends k_2 implements l_2 {

    public static final DefaultGroupClickHandler instance = new DefaultGroupClickHandler();

    @Override
    public final Object c(final Object obj) {
        final MemberGroupEntity it = (MemberGroupEntity)obj;
        j_2.f(it, "it");
        return r_2.a;
    }

    public DefaultGroupClickHandler() {
        super(1);
    }
}
