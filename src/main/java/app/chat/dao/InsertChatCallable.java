package app.chat.dao;

import java.util.concurrent.Callable;

import app.data.entity.ChatState;

public final class InsertChatCallable implements Callable<jf.r_2> {
  public final ChatState chat;

  public final ChatDao dao;

  public InsertChatCallable(ChatDao dao, ChatState chat) {
    this.dao = dao;
    this.chat = chat;
  }

  @Override
  public jf.r_2 call() {
    // The insert sits between this call and the one in finally. The call after it is reached only
    // if the insert returns.
    dao.database.c();
    try {
      dao.insertChat.f(chat);
      dao.database.p();
      return jf.r_2.a;
    } finally {
      dao.database.l();
    }
  }
}
