package app.db;

import java.util.concurrent.Callable;

import function.p_2;

import coroutines.context.d_2;

import jf.r_2;

import app.coroutines.c0_2;

@of.e_2(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CallableJob extends of.i_2 implements p_2 {
    public final Callable<Object> $callable;
    public final fg.i_2<Object> $continuation;

    public CallableJob(Callable<Object> callable, fg.i_2<Object> resumeTarget, d_2<? super CallableJob> continuation) {
        super(2, (d_2) continuation);
        this.$callable = callable;
        this.$continuation = resumeTarget;
    }

    @Override
    public final d_2<r_2> p(Object obj, d_2<?> continuation) {
        return (d_2<r_2>) (d_2) new CallableJob(this.$callable, this.$continuation, (d_2) continuation);
    }

    @Override
    public final Object A(Object p1, Object p2) {
        return ((CallableJob) (Object) p((c0_2) p1, (d_2) p2)).t(r_2.a);
    }

    @Override
    public final Object t(Object result) {
        d6.b_2.o(result);
        // Both outcomes resume the waiting continuation, so nothing thrown by the callable escapes
        // this coroutine.
        try {
            Object objCall = this.$callable.call();
            this.$continuation.l(objCall);
        } catch (Throwable th) {
            this.$continuation.l(d6.b_2.f(th));
        }
        // The callable's result travels only through the continuation, never through this return
        // value.
        return r_2.a;
    }
}
