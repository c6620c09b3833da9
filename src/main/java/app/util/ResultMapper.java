/*
 * Serves as a Guava Function whose apply wraps its c_2 input in a new u_2, and as an o_2.a_2
 * callback whose c calls O on its argument. The three-argument constructor ignores its arguments,
 * and concat("v", 3) gives "v3".
 */
package app.util;

import i7.u_2;

import x8.c_2;
import x8.o_2;

import com.google.common.base.Function;

public final class ResultMapper implements Function, o_2.a_2 {
    public static String concat(String s, int i) {
        return s + i;
    }

    public ResultMapper() {
    }

    public ResultMapper(i7.b_2.a_2 source, int first, int second) {
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object p0) {
        return new u_2((c_2) p0);
    }

    @Override // x8.o_2.a_2
    public final void c(Object p0) {
        ((i7.b_2) p0).O();
    }
}
