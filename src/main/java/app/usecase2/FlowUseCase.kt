/*
 * Wraps every value of the given flow in Either.Right, so collectors only ever see successes;
 * exceptions from the upstream flow propagate out of collect unwrapped.
 */
package app.usecase2

import app.either.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowUseCase<ResultType>(
    private val flow: Flow<ResultType>
) : Flow<Either.Right<Nothing, ResultType>> {
    override suspend fun collect(collector: FlowCollector<Either.Right<Nothing, ResultType>>) {
        // Each collect call collects the wrapped flow again through a fresh wrapping collector.
        flow.collect(FlowUseCaseCollector(collector))
    }

    class FlowUseCaseCollector<T>(
        private val collector: FlowCollector<Either.Right<Nothing, T>>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            collector.emit(Either.Right(value))
        }
    }
}
