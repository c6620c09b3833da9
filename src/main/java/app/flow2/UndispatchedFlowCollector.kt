@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Wrapper that emits values to a [FlowCollector] in a given context.
 *
 * @property flowCollector a flow collector that receives the emitted values.
 *
 * @property context context in which the values are emitted, without dispatching.
 */
class UndispatchedFlowCollector<T>(
    flowCollector: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * Built once per collector so every emit reuses the same thread context elements and emit
     * lambda instead of recreating them for each value.
     */
    private val threadContextElements: Any = threadContextElements(context)
    private val emitRef: suspend (T) -> Unit = { flowCollector.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadContextElements, emitRef)
    }
}
