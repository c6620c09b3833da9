package app.chat.dao;

import chat.db.entity.ChatEntity;

import kotlin.coroutines.Continuation;

/**
 * The messages DAO under the name its generated code gives it: ChatSyncStore, with the transaction
 * helpers the generated continuations call; each is a function of ChatSyncStore.kt.
 */
public interface MessageDao extends ChatSyncStore {
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The number of the chat's messages newer than the time, or null without the chat (fetchUnreadCount). */
        public static Object getMessagePositionInChat(MessageDaoImpl dao, String chatId, long since,
                                                      Continuation continuation) {
            return ChatSyncStoreKt.fetchUnreadCount(dao, chatId, since, continuation);
        }

        /** Locks the chat, resolves the conflict and renames it (renameChatSuspend). */
        public static Object updateEditMessage(MessageDaoImpl dao, String chatId, String name, Continuation continuation) {
            return ChatSyncStoreKt.renameChatSuspend(dao, chatId, name, continuation);
        }

        /** Schedules the chat's refresh, purges older rows and retries its failed send (refreshChatAfterDelay). */
        public static Object updateMessageAndChatId(MessageDaoImpl dao, ChatEntity chat, long since,
                                                    Continuation continuation) {
            return ChatSyncStoreKt.refreshChatAfterDelay(dao, chat, since, continuation);
        }
    }
}
