package app.data.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.contact.ConversationPage;

import app.data.entity.ChatState;

import app.contract.StatusSource;

import app.message2.ChatType;

import groupdb.GroupPreviewDbEntity;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

public interface ConversationRepository {

   /**
    * Besides the boolean flag, this takes a ChatType in the slot named state.
    */
   Object setNotify(long accountId, boolean flag, ChatType state, SetNotifyContinuation setNotify);

   Object setPinned(long accountId, boolean flag, SetPinnedContinuation setPinned);

   Object updateConversation(long accountId, UpdateConversationContinuation update);

   Object insertConversation(ChatState state, of.c_2 insert);

   Object deleteConversation(long accountId, of.c_2 delete);

   Object archiveConversation(long accountId, of.c_2 archive);

   Object moveConversation(long accountId, long timestamp, of.c_2 move);

   Object saveConversation(ChatState state, of.c_2 save);

   /**
    * Returns a raw ig.f_2, unlike the other observe methods, which state their element type.
    */
   ig.f_2 observeByType(int type);

   ig.f_2<List<GroupPreviewDbEntity>> observeRecent(int limit, long accountId);

   ig.f_2<Integer> observeTotalCount(AccountType accountType);

   ig.f_2<Integer> observeUnreadCount(AccountType accountType);

   /**
    * ids is a raw ArrayList, so element types are not checked when compiling.
    */
   Object deleteAll(ArrayList ids, mf.d_2 $completion);

   /**
    * Same parameter list as searchMessages (AccountType, long, String); only the result type
    * differs.
    */
   Object loadPage(AccountType accountType, long timestamp, String state, mf.d_2<? super ConversationPage> $completion);

   Object searchMessages(AccountType accountType, long timestamp, String state, mf.d_2<? super List<? extends StatusSource>> $completion);

   /**
    * fetchByQuery and fetchHistory return Serializable rather than a typed result.
    */
   Serializable fetchByQuery(AccountType accountType, String state, mf.d_2 $completion);

   Serializable fetchHistory(AccountType accountType, mf.d_2 $completion);

   List<Long> listIds();

   /**
    * Returns a raw List.
    */
   List listConversations(long accountId, AccountType accountType);

}
