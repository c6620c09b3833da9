/*
 * Inserts one ChatState through the dao's insertChat adapter; c runs before it, p only after the
 * insert returns, and l in a finally that runs either way.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

import app.data.entity.ChatState;
import kotlin.Unit;

public final class InsertChatCallable implements Callable<Unit> {
  public final ChatState chat;

  public final ChatDao dao;

  public InsertChatCallable(ChatDao dao, ChatState chat) {
    this.dao = dao;
    this.chat = chat;
  }

  @Override
  public Unit call() {
    dao.database.c();
    try {
      dao.insertChat.insert(chat);
      dao.database.p();
      return Unit.INSTANCE;
    } finally {
      dao.database.l();
    }
  }
}
