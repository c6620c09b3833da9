package app.conversation.domain

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.chat.mapping.ChatListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream PagingData is mapped item by item, and then separators are inserted between
 * neighbours. Nothing is cached, so every collect collects upstream again.
 */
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
            // Mapping runs before separators are inserted, so the loader sees ChatListItem values,
            // not ChatPagingItem.
            val mapped = value.map(
                MessageSeparatorMapper(mapper)
            )
            val withSeparators = mapped.insertSeparators(
                LoadChatPageSeparatorLoader(mapper, null)
            )
            collector.emit(withSeparators)
        }
    }
}
