package lazyinit;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt.lazy(mode, initializer) with the mode unboxed to its ordinal + 1. */
public final class LazyKt {

    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(int mode, Function0 initializer) {
        return kotlin.LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
