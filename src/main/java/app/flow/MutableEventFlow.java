package app.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A flow of one-off events (AudioRecorder.events): a MutableSharedFlow that also takes events
 * without suspending, as the MediaRecorder listeners post them from their callbacks.
 */
public final class MutableEventFlow<T> implements MutableSharedFlow<T> {
    private final MutableSharedFlow<T> flow;

    public MutableEventFlow(MutableSharedFlow<T> flow) {
        this.flow = flow;
    }

    /** Posts the event without suspending; false when the buffer has no room for it. */
    public boolean emit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    // Raw, as SharedFlow and Flow declare collect with differing continuation types.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
