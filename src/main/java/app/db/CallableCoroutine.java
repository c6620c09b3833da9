package app.db;

import java.util.concurrent.Callable;

import function.p_2;

import coroutines.context.d_2;

import jf.r_2;

import app.coroutines.c0_2;

@of.e_2(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CallableCoroutine extends of.i_2 implements p_2 {
    public final Callable<Object> $callable;

    public CallableCoroutine(Callable<Object> callable, d_2<? super CallableCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.$callable = callable;
    }

    @Override
    public final d_2<r_2> p(Object value, d_2<?> completion) {
        // Each start builds a new instance carrying the same callable.
        return (d_2<r_2>) (d_2) new CallableCoroutine(this.$callable, (d_2) completion);
    }

    @Override
    public final Object A(Object p1, Object p2) {
        return ((CallableCoroutine) (Object) p((c0_2) p1, (d_2) p2)).t(r_2.a);
    }

    @Override
    public final Object t(Object result) {
        try {
            d6.b_2.o(result);
            return this.$callable.call();
        } catch (Throwable thrown) {
            // Any failure from the callable leaves unwrapped, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the return type only lets callers write "throw".
        throw (T) thrown;
    }
}
