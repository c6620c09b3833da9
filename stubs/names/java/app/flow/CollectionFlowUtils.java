package app.flow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Stand-in for kotlinx.coroutines.flow.FlowKt.asSharedFlow: the read-only view of a mutable
 * shared flow, as the auth repository hands its token flow to observers.
 */
public final class CollectionFlowUtils {
    private CollectionFlowUtils() {
    }

    public static <T> AccountsStateFlow<T> asReadOnlyFlow(MutableSharedFlow<T> flow) {
        return new AccountsStateFlow<>(FlowKt.asSharedFlow(flow));
    }
}
