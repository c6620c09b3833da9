package app.chat.dao;

import java.util.ArrayList;

import app.repository.PersistedNotificationsContinuation;

/**
 * Storage for chats and messages. Methods taking a continuation are suspending and may return the
 * suspension marker instead of a result.
 */
public interface ChatStorage {
  ig.r0_2 observeMessagesByChatId(int chatId);

  Object insertMessages(ArrayList list, InsertMessagesContinuation continuation);

  Object getMessagePositionInChat(long messageId, of.c_2 continuation);

  ig.r0_2 observeMessageCount(int chatId);

  Object updateMessageStatus(long messageId, UpdateMessageStatusContinuation continuation);

  Object updateGroupType(int messageId, PersistedNotificationsContinuation continuation);

  Object deleteMessageById(long messageId, DeleteMessageByIdContinuation continuation);
}
