/*
 * Captures a dao, a string key and a message id. When it is given a continuation, it calls
 * fetchUnreadCount with them and returns whatever that call returns, a suspension marker included.
 */
package app.chat.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class MessagePositionFunction implements Function1 {
  public final long messageId;

  public final MessageDaoImpl dao;

  public final String key;

  public MessagePositionFunction(MessageDaoImpl dao, String key, long messageId) {
    this.dao = dao;
    this.key = key;
    this.messageId = messageId;
  }

  @Override
  public final Object invoke(Object c) {
    final MessageDaoImpl messageDaoImpl = dao;
    final String str = key;
    final long localInt = messageId;
    return ChatSyncStoreKt.fetchUnreadCount(messageDaoImpl, str, localInt, (Continuation)c);
  }
}
