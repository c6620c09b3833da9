package app.events.list;

import jf.r_2;

import function.l_2;

import util.k_2;

public final class NoOpOpenEventDetail extends k_2 implements l_2<Long, r_2> {
    public static final NoOpOpenEventDetail INSTANCE = new NoOpOpenEventDetail();

    public NoOpOpenEventDetail() {
        super(1);
    }

    @Override
    public final r_2 c(Long l) {
        // Unboxing throws NullPointerException for a null id. For any other id nothing happens.
        l.longValue();
        return r_2.a;
    }
}
