/*
 * Declares message storage and delivery: ChatEntity and SystemMessageDbEntity rows, FileAttachment
 * records, and remote send, list and delete requests per AccountType. Suspend members return
 * Object and resume through a Continuation. getMessageCount, listMessageIds, findChat,
 * hasMessages, getMessageIds, getMessageById, clearCache and updateMessageState answer without
 * suspending. Several names, such as deleteMessage, setDelivered and syncMessages, are overloaded
 * by argument types.
 */
package app.data.repository;

import java.util.List;

import chat.db.entity.ChatEntity;
import chat.db.entity.SystemMessageDbEntity;

import chat.attachment.FileAttachment;

import app.contact.Message;


import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.conversations.SendMessageRequest;
import o.chappme.chapp.android.data.entity.conversations.chat.DeleteChatMessageRequest;
import o.chappme.chapp.android.data.entity.conversations.group.DeleteGroupMessageRequest;
import o.chappme.chapp.android.data.entity.conversations.group.message.MessageListRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface MessageRepository {

   Object markConversationRead(String conversationId, Continuation<? super Unit> markRead);

   Object updateMessage(Message message, Continuation<? super Unit> update);

   /**
    * Takes a raw Continuation, so the value it resumes with is untyped.
    */
   Object loadPending(Continuation $completion);

   /**
    * Returns a boxed Integer, so the result may be null, unlike an int.
    */
   Integer getMessageCount(String message, long timestamp);

   Unit refreshMessages();

   List<String> listMessageIds(long timestamp);

   ChatEntity findChat(String conversationId);

   Object countUnread(String conversationId, long timestamp, Continuation<? super Integer> $completion);

   /**
    * Chat and group deletions take separate request types but share the same AccountType-first
    * layout.
    */
   Object deleteChatMessage(AccountType accountType, DeleteChatMessageRequest request, Continuation<? super Unit> delete);

   Object deleteGroupMessage(AccountType accountType, DeleteGroupMessageRequest request, Continuation<? super Unit> delete);

   /**
    * deleteMessage is overloaded: this form takes a long, and the later one takes a String message
    * id.
    */
   Object deleteMessage(long timestamp, Continuation<? super Unit> delete);

   Object fetchMessageDetails(String conversationId, Continuation<? super FileAttachment> $completion);

   Object forwardMessage(Message message, long timestamp, Continuation<? super Unit> forward);

   boolean hasMessages(String message);

   /**
    * listMessages and sendGroupMessage take the same MessageListRequest, and both resume with a
    * single Message.
    */
   Object listMessages(AccountType accountType, MessageListRequest request, Continuation<? super Message> $completion);

   Object loadMessagesAsync(long timestamp, Continuation<? super List<String>> loadMessages);

   /**
    * observeByConversation, observeCount and observeMessage return r_2, while observeTotal and
    * observeUnread return SharedFlow.
    */
   Unit observeByConversation(long timestamp);

   Unit observeCount(long timestamp);

   Unit observeMessage(Message message, SystemMessageDbEntity entity);

   void observeMessages();

   SharedFlow observeTotal();

   SharedFlow observeUnread();

   Object editMessage(Message message, Continuation<? super Unit> edit);

   Object pinMessage(String conversationId, Continuation<? super Unit> pin);

   Object saveMessage(ChatEntity entity, Continuation<? super Unit> save);

   Object searchMessage(String query, String message, Continuation<? super Unit> search);

   Object sendMessage(AccountType accountType, SendMessageRequest request, Continuation<? super Message> $completion);

   Object setDelivered(Message message, boolean flag, Continuation<? super Unit> $completion);

   /** A delivery receipt for one of the user's own messages, named by its client id. */
   Object setDelivered(String clientId, Continuation<? super Unit> $completion);

   /**
    * The String overload below takes two Strings instead of a FileAttachment.
    */
   Object syncMessages(FileAttachment attachment, Continuation<? super Unit> sync);

   Object reportMessage(String conversationId, String message, Continuation<? super Unit> report);

   Object clearHistory(String conversationId, Continuation<? super Unit> clear);

   // The members below are the ones MessageRepositoryImpl implements, in its own names and order.

   Object saveChatMessage(Message message, Continuation<? super Unit> $completion);

   /**
    * Continuation<Object> leaves the resumed value untyped for the caller.
    */
   Object getChatMessages(long peerId, Continuation<Object> $completion);

   Object deleteMessage(String messageId, Continuation<? super Unit> $completion);

   Object resetMessage(String messageId, Continuation<? super Unit> $completion);

   List<String> getMessageIds(long groupId);

   /**
    * Takes a long group id; getMessageIds reads by the same kind of id synchronously.
    */
   Object deleteChatMessages(long groupId, Continuation<? super Unit> $completion);

   /**
    * Resumes with an Integer, as countUnread does, from a String and a long.
    */
   Object countMessages(String accountNumber, long senderNumber, Continuation<? super Integer> $completion);

   ChatEntity getMessageById(String messageId);

   Object insertAttachment(FileAttachment attachment, Continuation<? super Unit> $completion);

   void clearCache();

   /**
    * Takes both the Message and a separate long id.
    */
   Object markMessageRead(Message message, long messageId, Continuation<? super Unit> $completion);

   Object fetchAttachments(String accountNumber, Continuation<? super Unit> $completion);

   /**
    * Same arguments as observeMessage above (a Message and a SystemMessageDbEntity), and returns
    * no result.
    */
   void updateMessageState(Message message, SystemMessageDbEntity systemMessage);

   Object updateMessageText(String accountNumber, String content, Continuation<? super Unit> $completion);

   Object getAttachmentById(String attachmentId, Continuation<? super FileAttachment> $completion);

   Object syncMessages(String accountNumber, String content, Continuation<? super Unit> $completion);

   Object sendGroupMessage(AccountType accountType, MessageListRequest listMessageRequest, Continuation<? super Message> $completion);

   /**
    * Inserts with a muteNotifications flag passed alongside the Message.
    */
   Object insertMessageWithContent(Message message, boolean muteNotifications, Continuation<? super Unit> $completion);

   /**
    * Takes no argument besides the Continuation and resumes with Unit.
    */
   Object seedPrivateMessages(Continuation<? super Unit> $completion);

}
