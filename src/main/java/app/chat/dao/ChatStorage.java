/*
 * Declares the chat message store. Two lookups by chat id return a Flow, and the other five take a
 * Continuation and return Object, the shape of a suspending call that can hand back a suspension
 * marker before its result is ready.
 */
package app.chat.dao;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ChatStorage {
  kotlinx.coroutines.flow.Flow observeMessagesByChatId(int chatId);

  Object insertMessages(ArrayList list, kotlin.coroutines.Continuation continuation);

  Object getMessagePositionInChat(long messageId, ContinuationImpl continuation);

  kotlinx.coroutines.flow.Flow observeMessageCount(int chatId);

  Object updateMessageStatus(long messageId, kotlin.coroutines.Continuation continuation);

  Object updateGroupType(int messageId, Continuation continuation);

  Object deleteMessageById(long messageId, kotlin.coroutines.Continuation continuation);
}
