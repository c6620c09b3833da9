package app.flow;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow, the read-only view that
 * FlowKt.asSharedFlow returns (internal in the library): it wraps that view and hands each member
 * on to it.
 */
public final class AccountsStateFlow<T> implements SharedFlow<T> {
    private final SharedFlow<T> flow;

    public AccountsStateFlow(SharedFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    // Raw parameters: SharedFlow's and Flow's collect differ only in the continuation's type
    // argument, and one Java method overrides both only through their shared erasure.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
