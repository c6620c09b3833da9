package app.paging;

import jf.r_2;

import util.h_2;

/**
 * Passed to the table observer in GroupMessagePagingSource. Running it calls a.a() on that source.
 */
public final class InvalidateReference extends h_2 implements uf.a_2 {
    @Override
    public final Object e() {
        ((GroupMessagePagingSource) u).a.a();
        return r_2.a;
    }

    public InvalidateReference(Object receiver) {
        super(0, receiver, GroupMessagePagingSource.class, "invalidate", "invalidate()V", 0);
    }
}
