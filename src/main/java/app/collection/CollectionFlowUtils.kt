package app.collection

import app.either.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/**
 * The flow helpers the account page's mute observation calls: launchIn is FlowKt.launchIn;
 * toFlow turns a use case's bare value flow into the Either results its onEach step reads.
 */
object CollectionFlowUtils {
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    fun <T> toFlow(flow: Flow<T>): Flow<Either<Throwable, T>> = flow.map { Either.Right(it) }
}
