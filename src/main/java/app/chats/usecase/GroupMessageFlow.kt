package app.chats.usecase

import app.chat.mapping.ChatListItem
import d1.a2_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import x5.x_2

/**
 * Each collect starts a fresh collection of the upstream flow, wrapped in a new mapping collector.
 */
class GroupMessageFlow(
    private val flow: Flow<a2_2<Any>>,
    private val groupMessagesPagingUseCase: GroupMessagesPagingUseCase,
) : Flow<a2_2<ChatListItem>> {
    override suspend fun collect(collector: FlowCollector<a2_2<ChatListItem>>) {
        flow.collect(
            GroupMessageMapCollector(
                collector, groupMessagesPagingUseCase
            )
        )
    }

    class GroupMessageMapCollector<T>(
        private val flowCollector: FlowCollector<a2_2<ChatListItem>>,
        private val groupMessagesPagingUseCase: GroupMessagesPagingUseCase,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast checks only the a2_2 type, not its element type; any other upstream value
            // throws ClassCastException here.
            value as a2_2<Any>
            return flowCollector.emit(
                x_2.s(
                    x_2.r(value, InsertMessageSeparatorsRef(groupMessagesPagingUseCase)),
                    ExecuteOnBackgroundLambda(groupMessagesPagingUseCase, null)
                )
            )
        }

    }

}
