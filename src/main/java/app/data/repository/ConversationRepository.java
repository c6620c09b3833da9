/*
 * Declares chat-list operations: local writes of ChatState rows, boolean flags set per id, loading
 * and search per AccountType, and flows of GroupPreviewDbEntity lists and counts. Suspend members
 * return Object and resume through a Continuation. The observe members, listIds and
 * listConversations answer without suspending.
 */
package app.data.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.contact.Chat;

import app.data.entity.ChatState;

import app.contract.StatusSource;

import app.message2.ChatType;

import app.sharing3.SharingEntity;

import groupdb.GroupPreviewDbEntity;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ConversationRepository {

   /**
    * Shares its id, boolean, ChatType shape with updateChatState further down.
    */
   Object setNotify(long accountId, boolean flag, ChatType state, Continuation<? super Unit> setNotify);

   Object setPinned(long accountId, boolean flag, Continuation<? super Unit> setPinned);

   Object updateConversation(long accountId, Continuation<? super ChatState> update);

   Object insertConversation(ChatState state, Continuation<? super Unit> insert);

   Object deleteConversation(long accountId, Continuation<? super Unit> delete);

   Object archiveConversation(long accountId, Continuation<? super Long> archive);

   Object moveConversation(long accountId, long timestamp, Continuation<? super Unit> move);

   Object saveConversation(ChatState state, Continuation<? super Unit> save);

   /**
    * Returns a raw kotlinx.coroutines.flow.Flow, unlike the other observe methods, which state their element type.
    */
   kotlinx.coroutines.flow.Flow observeByType(int type);

   /**
    * Takes the limit first and the account id second, and emits lists of GroupPreviewDbEntity.
    */
   kotlinx.coroutines.flow.Flow<List<GroupPreviewDbEntity>> observeRecent(int limit, long accountId);

   /**
    * Both count flows are keyed only by AccountType and emit Integer values.
    */
   kotlinx.coroutines.flow.Flow<Integer> observeTotalCount(AccountType accountType);

   kotlinx.coroutines.flow.Flow<Integer> observeUnreadCount(AccountType accountType);

   Object deleteAll(ArrayList ids, Continuation $completion);

   /**
    * loadPage resumes with one Chat, and searchMessages with a list of StatusSource, from the same
    * AccountType, timestamp and String arguments.
    */
   Object loadPage(AccountType accountType, long timestamp, String state, Continuation<? super Chat> $completion);

   Object searchMessages(AccountType accountType, long timestamp, String state, Continuation<? super List<? extends StatusSource>> $completion);

   /**
    * fetchByQuery and fetchHistory return an untyped result (the suspend result, Object).
    */
   Object fetchByQuery(AccountType accountType, String state, Continuation $completion);

   Object fetchHistory(AccountType accountType, Continuation $completion);

   List<Long> listIds();

   List listConversations(long accountId, AccountType accountType);

   // The members below are the ones ChatsRepositoryImpl implements, in its own names and order.

   Object sendChatRequest(AccountType accountType, long eventId, String authToken, Continuation<? super Chat> $completion);

   Object deleteChat(long chatId, Continuation<? super Unit> $completion);

   /**
    * getChatDetails, getChatMessages and searchChats use Continuation<Object>, so the value they
    * resume with is untyped and the caller must cast it.
    */
   Object getChatDetails(long chatId, Continuation<Object> $completion);

   Object getChatMessages(long chatId, Continuation<Object> $completion);

   Object updateChatLastRead(long chatId, long userId, Continuation<? super Unit> $completion);

   Object setChatMuted(long chatId, boolean isMuted, Continuation<? super Unit> $completion);

   Object updateChatState(long chatId, boolean isArchived, ChatType state, Continuation<? super Unit> $completion);

   Object insertChat(ChatState chat, Continuation<? super Unit> $completion);

   /**
    * Takes an ArrayList of ChatState, while insertChat and upsertChat each take a single one.
    */
   Object saveChats(ArrayList<ChatState> chats, Continuation<? super Unit> $completion);

   Object upsertChat(ChatState chat, Continuation<? super Unit> $completion);

   Object searchChats(AccountType accountType, long timestamp, String query, Continuation<Object> $completion);

   /**
    * Both resume with SharingChatsEntity lists; the search form adds a query String.
    */
   Object getChatSummaries(AccountType accountType, Continuation<? super List<SharingEntity.SharingChatsEntity>> $completion);

   Object searchChatSummaries(AccountType accountType, String query, Continuation<? super List<SharingEntity.SharingChatsEntity>> $completion);

}
