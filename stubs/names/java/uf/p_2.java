package uf;

import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin.jvm.functions.Function2 (the implementors define invoke). */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
