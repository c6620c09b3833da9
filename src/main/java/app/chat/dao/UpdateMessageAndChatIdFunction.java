/*
 * Captures a dao, a message and a chat id. When it is given a continuation, it calls
 * refreshChatAfterDelay with them and returns that call's result, which may be a suspension
 * marker.
 */
package app.chat.dao;

import chat.db.entity.ChatEntity;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class UpdateMessageAndChatIdFunction implements Function1 {
  public final long chatId;

  public final MessageDaoImpl dao;

  public final ChatEntity message;

  public UpdateMessageAndChatIdFunction(MessageDaoImpl dao, ChatEntity message, long chatId) {
    this.dao = dao;
    this.message = message;
    this.chatId = chatId;
  }

  @Override
  public final Object invoke(Object c) {
    final MessageDaoImpl messageDaoImpl = dao;
    final ChatEntity chatEntity = message;
    final long localInt = chatId;
    return ChatSyncStoreKt.refreshChatAfterDelay(messageDaoImpl, chatEntity, localInt, (Continuation)c);
  }
}
