/*
 * Wraps a message flow and passes on only items whose source is MessageSource.Remote. A private
 * collector does the filtering during collection of the source, forwarding matches to the
 * downstream collector and dropping the rest.
 */
package app.conversation.group

import app.message.MessageItem
import app.message.MessageSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupMessageFlow(private val source: Flow<MessageItem>) : Flow<MessageItem> {
    override suspend fun collect(collector: FlowCollector<MessageItem>) {
        source.collect(MessageFilterCollector(collector))
    }

    private class MessageFilterCollector<T>(
        private val collector: FlowCollector<T>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val messageItem = value as MessageItem
            val source = messageItem.source
            if (source is MessageSource.Remote) {
                collector.emit(value)
            }
        }
    }
}
