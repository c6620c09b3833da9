package app.chat.dao;

import java.util.ArrayList;

import app.repository.PersistedNotificationsContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Storage for chats and messages. Methods taking a continuation are suspending and may return the
 * suspension marker instead of a result.
 */
public interface ChatStorage {
  kotlinx.coroutines.flow.Flow observeMessagesByChatId(int chatId);

  Object insertMessages(ArrayList list, InsertMessagesContinuation continuation);

  Object getMessagePositionInChat(long messageId, ContinuationImpl continuation);

  kotlinx.coroutines.flow.Flow observeMessageCount(int chatId);

  Object updateMessageStatus(long messageId, UpdateMessageStatusContinuation continuation);

  Object updateGroupType(int messageId, PersistedNotificationsContinuation continuation);

  Object deleteMessageById(long messageId, DeleteMessageByIdContinuation continuation);
}
