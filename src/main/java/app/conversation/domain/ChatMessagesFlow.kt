/*
 * Turns a paged stream of chat items into a paged stream of list rows. Collecting it collects the
 * upstream flow, and each PagingData snapshot is transformed on its own, with no state kept
 * between emissions.
 */
package app.conversation.domain

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.chat.mapping.ChatListItem
import app.chat.mapping.MessageMapper
import app.conversation.message.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatMessagesFlow(
    private val upstream: Flow<PagingData<ChatPagingItem>>,
    private val mapper: GetChatMessagesUseCase
) : Flow<PagingData<ChatListItem>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ChatListItem>>) {
        upstream.collect(ChatMessagesFlowCollector(collector, mapper))
    }

    private class ChatMessagesFlowCollector(
        private val collector: FlowCollector<PagingData<ChatListItem>>,
        private val mapper: GetChatMessagesUseCase
    ) : FlowCollector<PagingData<ChatPagingItem>> {
        override suspend fun emit(value: PagingData<ChatPagingItem>) {
            // Separators are inserted between the messages first, then every element is mapped
            // to its row.
            val withSeparators = value.insertSeparators { before: ChatPagingItem?, after: ChatPagingItem? ->
                MessageSeparatorReference(mapper).invoke(before, after, null) as Message?
            }
            // Messages and inserted separators go through the same mapping, which uses the
            // resource provider and time format held by the mapper.
            val mapped = withSeparators.map { MessageMapper.mapItem(it, mapper.resourceProvider, mapper.timeFormat) }
            collector.emit(mapped)
        }
    }
}
