/*
 * Turns an untyped flow of PagingData into PagingData of ChatListItem for a group chat. Each
 * upstream paging snapshot goes through GroupMessageMapCollector, which first inserts separators
 * between neighbouring items and then maps every item. The same GroupMessagesPagingUseCase drives
 * both steps.
 */
package app.chats.usecase

import app.chat.mapping.ChatListItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.insertSeparators
import androidx.paging.map

class GroupMessageFlow(
    private val flow: Flow<PagingData<Any>>,
    private val groupMessagesPagingUseCase: GroupMessagesPagingUseCase,
) : Flow<PagingData<ChatListItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ChatListItem>>) {
        flow.collect(
            GroupMessageMapCollector(
                collector, groupMessagesPagingUseCase
            )
        )
    }

    class GroupMessageMapCollector<T>(
        private val flowCollector: FlowCollector<PagingData<ChatListItem>>,
        private val groupMessagesPagingUseCase: GroupMessagesPagingUseCase,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast checks only the PagingData type, not its element type; any other upstream value
            // throws ClassCastException here.
            value as PagingData<Any>
            // Separators are inserted before mapping, so the mapper gets both the original items
            // and the inserted separators.
            return flowCollector.emit(
                value.insertSeparators(generator = InsertMessageSeparatorsRef(groupMessagesPagingUseCase) as suspend (Any?, Any?) -> Any?)
                    .map(ExecuteOnBackgroundLambda(groupMessagesPagingUseCase, null) as suspend (Any) -> ChatListItem)
            )
        }

    }

}
