package app.chat.dao;

import app.data.entity.ChatState;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The chats DAO's generated methods as ChatDao declares them: the recovered ChatDao overrides
 * these, under these names and with the continuation classes its callers were compiled with, while
 * ChatRepository (Kotlin) declares the same queries under other names, which ChatDao implements by
 * handing on to them. DefaultImpls holds the @Transaction helpers the transaction lambdas beside
 * ChatDao call; each is one of ChatRepository's default methods.
 */
public interface ChatQueries {
    Object countItems(int accountType, UnreadAllChatCountContinuation continuation);

    List loadMembersByIds(int accountType, long accountId, ArrayList statusList);

    Object updateMemberRole(long chatId, long remoteId, ContinuationImpl continuation);

    Object sendGroupMessage(int accountType, long accountId, String groupName, SearchAllChatsContinuation continuation);

    kotlinx.coroutines.flow.Flow observeUnreadCount(int accountType, long accountId);

    Object getChatsByStatus(int accountType, ArrayList statusList, Continuation continuation);

    Object renameGroup(int accountType, ArrayList statusList, String query, Continuation continuation);

    Object removeMembers(int accountType, ArrayList statusList, Continuation continuation);

    kotlinx.coroutines.flow.Flow observeConversation(int accountType);

    Object markAsRead(long id, ContinuationImpl continuation);

    Object saveMessage(ChatState state, ContinuationImpl continuation);

    Object insertMessage(ChatState state, ContinuationImpl continuation);

    ArrayList getAccountIds(long currentTime);

    Object setMuted(long chatId, boolean persistState, Continuation continuation);

    Object createGroup(int accountType, long groupId, ArrayList idList, String name, Continuation continuation);

    Object getUnreadCount(int accountType, Continuation<? super Integer> continuation);

    kotlinx.coroutines.flow.Flow observeGroup(int accountType);

    Object updateNotificationSetting(long chatId, boolean enabled, Continuation continuation);

    Object removeParticipant(long id, ContinuationImpl continuation);

    Object sendByEventId(long profileId, Continuation continuation);

    kotlinx.coroutines.flow.Flow observeMembers(int accountType, ArrayList statusList);

    /** The transaction helpers, each one of ChatRepository's default methods. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** ChatRepository.searchAllChats: the matching chats and groups, in ChatComparator order. */
        public static Object findByName(ChatRepository dao, int accountType, long accountId, List chatIds, String query,
                                        Continuation continuation) {
            return ChatRepository.DefaultImpls.searchAllChats(dao, accountType, accountId, new ArrayList<Long>(chatIds),
                    query, continuation);
        }

        /** ChatRepository.getUnreadAllChatCount: unread groups plus unread direct chats. */
        public static Object getContacts(ChatRepository dao, int accountType, Continuation continuation) {
            return ChatRepository.DefaultImpls.getUnreadAllChatCount(dao, accountType, continuation);
        }

        /** ChatRepository.insertChatIfNotExist: stores an accepted chat unless one with the id exists. */
        public static Object findContacts(ChatRepository dao, long chatId, long accountId, Continuation continuation) {
            return ChatRepository.DefaultImpls.insertChatIfNotExist(dao, chatId, accountId, continuation);
        }
    }
}
