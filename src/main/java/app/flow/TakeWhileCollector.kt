/*
 * Forwards values downstream while the predicate holds; the first failing value is not emitted,
 * and the AbortFlowException naming this collector ends collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector<T>(
        val predicate: suspend (T) -> Boolean,
        val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            collector.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
