package uf;

import kotlin.jvm.functions.Function3;

/** Stand-in for kotlin.jvm.functions.Function3: k is invoke under its shrunk name. */
public interface q<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R k(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return k(p1, p2, p3);
    }
}
