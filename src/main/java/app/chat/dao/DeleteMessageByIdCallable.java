package app.chat.dao;

import java.util.concurrent.Callable;

public final class DeleteMessageByIdCallable implements Callable<jf.r_2> {
  public final long id;

  public final NotificationDaoImpl dao;

  public DeleteMessageByIdCallable(NotificationDaoImpl dao, long id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public jf.r_2 call() {
    // Parameters are 1-based, so the id binds to the first placeholder.
    final j1.e_2 _stmt = dao.markReadAdapter.a();
    int _argIndex = 1;
    _stmt.I(_argIndex, id);
    dao.database.c();
    try {
      _stmt.v();
      dao.database.p();
      return jf.r_2.a;
    } finally {
      dao.database.l();
      // The statement is returned to markReadAdapter after the transaction calls, even on failure.
      dao.markReadAdapter.c(_stmt);
    }
  }
}
