/*
 * Wraps an upstream flow of list states so that collectors receive only states whose inner state
 * is Content. Each collection of this flow starts a new collection of the upstream, with the
 * nested collector doing the filtering.
 */
package app.chat.conversation

import app.list.ListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredMessageFlow(
    private val upstream: Flow<ListState>,
) : Flow<ListState> {

    override suspend fun collect(collector: FlowCollector<ListState>) {
        upstream.collect(FilteredMessageCollector(collector))
    }

    class FilteredMessageCollector(
        private val collector: FlowCollector<ListState>,
    ) : FlowCollector<ListState> {

        // Passes on only the states whose state is Content
        override suspend fun emit(value: ListState) {
            if (value.state is Content) {
                collector.emit(value)
            }
        }

    }

}
