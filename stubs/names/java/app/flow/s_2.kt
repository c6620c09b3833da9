package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Stand-in for the flow that kotlinx.coroutines.flow.catch returns: s_2(upstream, action) is
 * upstream.catch(action). Kotlin, because Java can't name a method called catch.
 */
class s_2<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) :
    Flow<T> by upstream.catch(action)
