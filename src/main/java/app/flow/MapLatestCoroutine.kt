/*
 * A suspend function object that emits each value's mapped result to the given collector.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class MapLatestCoroutine<T>(
        val map: suspend (T) -> T
) : suspend (FlowCollector<T>, T) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, value: T) {
        collector.emit(map(value))
    }

}
