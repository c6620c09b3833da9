package app.data.repository;

import java.util.List;

import chat.db.entity.ChatEntity;
import chat.db.entity.SystemMessageDbEntity;

import chat.attachment.FileAttachment;

import app.contact.Message;

import app.conversation.domain.UpdateReadChatStateContinuation;

import app.flow.q0_2;

import jf.r_2;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.conversations.SendMessageRequest;
import o.chappme.chapp.android.data.entity.conversations.chat.DeleteChatMessageRequest;
import o.chappme.chapp.android.data.entity.conversations.group.DeleteGroupMessageRequest;
import o.chappme.chapp.android.data.entity.conversations.group.message.MessageListRequest;

public interface MessageRepository {

   /**
    * markConversationRead, deleteChatMessage and deleteGroupMessage share
    * MessageActionContinuation.
    */
   Object markConversationRead(String conversationId, MessageActionContinuation markRead);

   Object updateMessage(Message message, InsertMessageContinuation update);

   Object loadPending(mf.d_2 $completion);

   /**
    * Returns a boxed Integer, so its type admits null, unlike the int from countUnread's
    * continuation type.
    */
   Integer getMessageCount(String message, long timestamp);

   r_2 refreshMessages();

   List<String> listMessageIds(long timestamp);

   ChatEntity findChat(String conversationId);

   Object countUnread(String conversationId, long timestamp, mf.d_2<? super Integer> $completion);

   Object deleteChatMessage(AccountType accountType, DeleteChatMessageRequest request, MessageActionContinuation delete);

   Object deleteGroupMessage(AccountType accountType, DeleteGroupMessageRequest request, MessageActionContinuation delete);

   /**
    * Identifies the message by a long alone. deleteChatMessage and deleteGroupMessage instead take
    * an AccountType and a request object.
    */
   Object deleteMessage(long timestamp, DeleteMessageContinuation delete);

   Object fetchMessageDetails(String conversationId, mf.d_2<? super FileAttachment> $completion);

   Object forwardMessage(Message message, long timestamp, ForwardMessageContinuation forward);

   boolean hasMessages(String message);

   Object listMessages(AccountType accountType, MessageListRequest request, mf.d_2<? super Message> $completion);

   Object loadMessagesAsync(long timestamp, UpdateReadChatStateContinuation loadMessages);

   /**
    * observeByConversation, observeCount and observeMessage return r_2, while observeTotal and
    * observeUnread return q0_2.
    */
   r_2 observeByConversation(long timestamp);

   r_2 observeCount(long timestamp);

   r_2 observeMessage(Message message, SystemMessageDbEntity entity);

   /**
    * Returns void, unlike every other observe method here.
    */
   void observeMessages();

   q0_2 observeTotal();

   q0_2 observeUnread();

   Object editMessage(Message message, EditMessageContinuation edit);

   Object pinMessage(String conversationId, AttachmentsContinuation pin);

   /**
    * saveMessage and syncMessages share SaveMessageContinuation but take a ChatEntity and a
    * FileAttachment respectively.
    */
   Object saveMessage(ChatEntity entity, SaveMessageContinuation save);

   /**
    * query and message are both Strings, so swapping them still compiles.
    */
   Object searchMessage(String query, String message, SearchMessageContinuation search);

   Object sendMessage(AccountType accountType, SendMessageRequest request, mf.d_2<? super Message> $completion);

   Object setDelivered(Message message, boolean flag, mf.d_2<? super r_2> $completion);

   Object syncMessages(FileAttachment attachment, SaveMessageContinuation sync);

   /**
    * conversationId and message are both Strings, so their order must be kept.
    */
   Object reportMessage(String conversationId, String message, of.c_2 report);

   Object clearHistory(String conversationId, ClearHistoryContinuation clear);

}
