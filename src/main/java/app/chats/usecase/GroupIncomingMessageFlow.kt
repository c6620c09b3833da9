package app.chats.usecase

import app.contact.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps an untyped flow and re-emits only the Message values whose groupId equals the given group,
 * starting a new upstream collection on each collect.
 */
class GroupIncomingMessageFlow(
    private val flow: Flow<Any>,
    private val groupId: Long,
) : Flow<Message> {
    override suspend fun collect(collector: FlowCollector<Message>) {
        flow.collect(GroupIdFilterCollector(collector, groupId))
    }

    class GroupIdFilterCollector<T>(
        private val flowCollector: FlowCollector<Message>,
        private val groupId: Long,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Upstream must emit only Message values, because anything else throws
            // ClassCastException here.
            value as Message
            if (value.groupId == groupId)
                flowCollector.emit(value)
        }

    }
}
