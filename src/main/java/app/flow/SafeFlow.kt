package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** The flow AbstractFlow.collect runs: its block collects into the checked collector. */
class SafeFlow<T : Any>(val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>()
