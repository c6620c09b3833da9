/*
 * Asks MessageRepository for a value about one message in one chat, choosing the query from the
 * chat type. The first ChatType constant routes to countUnread and the second to getMessageCount,
 * and both receive the message id and chat id. LoadMessagesParams holds the three inputs with
 * value equality.
 */
package app.conversation.domain;

import app.message2.ChatType;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.data.repository.MessageRepository;

import app.usecase2.UseCase;
import kotlin.NoWhenBranchMatchedException;

/**
 * Queries the message repository for a message of a chat.
 *
 * @param messageRepository repository that is queried
 */
public final class LoadMessagesUseCase extends UseCase {

    public final MessageRepository messageRepository;

    public LoadMessagesUseCase(MessageRepository messageRepository) {
        Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");
        this.messageRepository = messageRepository;
    }

    /**
     * Parameters of this use case:
     *
     * @param messageId id of the message
     * @param chatId identifier of the chat
     * @param chatType type of the chat, selects the repository query
     * */
    public static final class LoadMessagesParams {
        public final String messageId;

        public final long chatId;

        public final ChatType chatType;

        /**
         * chatType is not null-checked, but hashCode and doWork dereference it, so a null type
         * fails there with a NullPointerException.
         */
        public LoadMessagesParams(ChatType chatType, String messageId, long chatId) {
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.chatType = chatType;
            this.messageId = messageId;
            this.chatId = chatId;
        }

        @Override
        public final String toString() {
            return "Params(chatType=" + this.chatType + ", messageId=" + this.messageId + ", chatId=" + this.chatId + ")";
        }

        @Override
        public final int hashCode() {
            int hash = this.chatType.hashCode();
            // The hash is (typeHash*31 + idHash)*31 + Long.hashCode(chatId); for example, chatId 5
            // adds 5.
            hash = (hash * 31 + this.messageId.hashCode()) * 31;
            hash += Long.hashCode(this.chatId);
            return hash;
        }

        @Override
        public final boolean equals(Object other) {
            compare: {
                if (this != other) {
                    if (other instanceof LoadMessagesParams) {
                        LoadMessagesParams that = (LoadMessagesParams)other;
                        // chatType is compared by identity, which is enough for enum constants.
                        if (this.chatType == that.chatType && Intrinsics.areEqual(this.messageId, that.messageId) && this.chatId == that.chatId) {
                            break compare;
                        }
                    }

                    return false;
                }
            }

            return true;
        }
    }

    /**
     * @return the repository result for the message id and chat id of the params
     * */
    @Override
    public final Object doWork(Object params, Continuation continuation) {
        LoadMessagesUseCase.LoadMessagesParams loadMessagesParams = (LoadMessagesUseCase.LoadMessagesParams)params;
        Object result;
        // The dispatch follows declaration order, so reordering the ChatType constants changes
        // which query runs.
        switch(loadMessagesParams.chatType.ordinal()) {
            case 0:
                // countUnread receives the continuation, so its result may be the coroutine
                // suspension marker rather than a finished value.
                result = this.messageRepository.countUnread(loadMessagesParams.messageId, loadMessagesParams.chatId, continuation);
                break;
            case 1:
                result = this.messageRepository.getMessageCount(loadMessagesParams.messageId, loadMessagesParams.chatId);
                break;
            default:
                // Any constant after the second throws instead of producing a result.
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

}
