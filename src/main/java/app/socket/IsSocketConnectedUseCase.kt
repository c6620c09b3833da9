/*
 * Turns a flow of connection states into a flow of Booleans that emits true for CONNECTED and
 * false for every other state.
 */
package app.socket

import app.socket2.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsSocketConnectedUseCase(
    private val source: Flow<ConnectionState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ConnectionStateCollector(collector))
    }

    private class ConnectionStateCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            // Every upstream state produces one emission, so repeated states produce repeated
            // values.
            downstream.emit(value == ConnectionState.CONNECTED)
        }
    }
}
