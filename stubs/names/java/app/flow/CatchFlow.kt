package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Stand-in for the flow that kotlinx.coroutines.flow.FlowKt.catch returns: CatchFlow(upstream,
 * action) is upstream.catch(action), the action a suspend (FlowCollector, Throwable) function.
 */
@Suppress("UNCHECKED_CAST")
class CatchFlow<T>(upstream: Flow<T>, action: Any) :
    Flow<T> by upstream.catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)
