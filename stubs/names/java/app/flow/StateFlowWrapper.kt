package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (internal in the library), the read-only
 * view that asStateFlow returns: StateFlowWrapper(flow.toAccountsStateFlow()) is flow.asStateFlow().
 * It hands each member on to that view.
 */
class StateFlowWrapper<T>(flow: StateFlow<T>) : StateFlow<T> by flow

/** The library's read-only view of this flow (asStateFlow). */
fun <T> MutableStateFlow<T>.toAccountsStateFlow(): StateFlow<T> = asStateFlow()
