/*
 * Turns the repository's stream of all stored messages into a stream for a single chat. doWork
 * looks up the chat id once from the profile id, then wraps the message flow so that each
 * collector receives only the messages whose chatId matches that id.
 */
package app.conversation.domain

import app.contact.Message
import app.data.repository.ConversationRepository
import app.data.repository.MessageRepository
import app.usecase2.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.data.repository.named.*

class ObserveChatMessageCameUseCase(
    private val chatsRepository: ConversationRepository,
    private val messageRepository: MessageRepository,
) : UseCase<ObserveChatMessageCameUseCase.Params, Flow<Message>>() {

    override suspend fun doWork(params: Params): Flow<Message> {
        // The id comes from archiveConversation and stays fixed for the life of the returned flow,
        // and it may be null.
        val groupId = chatsRepository.archiveConversation(params.profileId)
        return FilteredFlow(messageRepository.observeTotal(), groupId)
    }

    data class Params(val profileId: Long)

    // Passes on only the messages that belong to the given chat
    class FilteredFlow(
        private val flow: Flow<Message>,
        private val groupId: Long?
    ) : Flow<Message> {
        /** The repository's flow of stored messages, which Java declares untyped. */
        @Suppress("UNCHECKED_CAST")
        constructor(flow: kotlinx.coroutines.flow.SharedFlow<*>, groupId: Long?) : this(flow as Flow<Message>, groupId)

        override suspend fun collect(collector: FlowCollector<Message>) {
            flow.collect(FilteringCollector(collector, groupId))
        }

        class FilteringCollector(
            private val collector: FlowCollector<Message>,
            private val groupId: Long?
        ) : FlowCollector<Message> {
            override suspend fun emit(value: Message) {
                // This is equality on Long?, so a null groupId lets through only messages whose
                // chatId is also null; all other messages are dropped without being forwarded.
                if (value.chatId == groupId) {
                    collector.emit(value)
                }
            }
        }
    }
}
