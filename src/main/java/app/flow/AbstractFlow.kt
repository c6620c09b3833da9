/*
 * Implements collect by wrapping the collector in a SafeCollector bound to the caller's coroutine
 * context and running SafeFlow's block with it. The intercepted continuation is then released even
 * if the block throws; the suppression lets it reach these internal kotlinx classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T: Any> : Flow<T> {

    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // SafeFlow is the only subclass; its block does the actual collecting
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

}
