package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for the flow that kotlinx.coroutines.flow.FlowKt.combine returns: new l0_2(first,
 * second, transform) is FlowKt.combine(first, second, transform).
 */
public final class l0_2<T1, T2, R> implements Flow<R> {
    private final Flow<R> flow;

    public l0_2(Flow<? extends T1> first, Flow<? extends T2> second,
            Function3<? super T1, ? super T2, ? super Continuation<? super R>, ?> transform) {
        this.flow = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector<? super R> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
