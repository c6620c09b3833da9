package app.flow

import app.either.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/** The values of a flow use case's results: a Right is unwrapped, a plain value passes as it is. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.toFlow(): Flow<T> = map { if (it is Either.Right<*, *>) it.value as T else it }

/** Collects the flow in the scope, for as long as the scope lives. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope): Job = launchIn(scope)
